/*
 * Lists Person records in a RecyclerView, one row per record with three text values. Clicking a
 * row shows a dialog offering edit, which starts UpdateRecordZemlyaTula with the record id;
 * delete, which removes the record through DatabaseAccess and then from the list; and cancel.
 * Binding, counting and the add and remove helpers all read one shared list from the constructor,
 * so each change to it needs a notify call to keep the view in step.
 */
package bud.work.pricefree.RegionAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaTula;

import java.util.List;

public class AdapterZemlyaTula extends RecyclerView.Adapter<AdapterZemlyaTula.ViewHolder> {
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * Finds the row's text views once when the row is created, so each bind only sets their text;
     * layout is the whole row and takes the tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rabota, zena, ed;
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            rabota =  v.findViewById(R.id.rabota);
            zena =  v.findViewById(R.id.zena);
            ed =  v.findViewById(R.id.ed);
        }
    }
    /**
     * Inserts and reports just that position; valid positions run from 0 to the current size.
     */
    public void add(int position, Person item) {
        mPeopleList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * The list is kept by reference, so changes made here show up in the caller's list too.
     */
    public AdapterZemlyaTula(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }
    @Override
    public AdapterZemlyaTula.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        // Inflated with the parent for layout parameters but not attached to it, because
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rabota_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());
        // Re-registering on each bind ensures a reused row's tap refers to the person just bound,
        // not an earlier one.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                alert.setTitle("Выберите действие");
                alert.setMessage("Удалить или редактировать?");
                alert.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToUpdateActivity(person.getId());
                    }
                });
                alert.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored record is deleted before the list lookup, so the database
                        // changes even if this person is no longer in the list.
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        databaseAccess.deletePersonRecordZemlyaTula(person.getId(), mContext);
                        // The position from binding may be outdated: with four rows, deleting row
                        // 0 shifts a person bound at 3 to 2, and indexOf returns 2.
                        int currentPosition = mPeopleList.indexOf(person);
                        if (currentPosition >= 0) {
                            mPeopleList.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                            // Rebinding the following rows refreshes their displayed content.
                            notifyItemRangeChanged(currentPosition, mPeopleList.size());
                        }
                        // This runs even when the lookup fails, redrawing all rows from the
                        // current list.
                        notifyDataSetChanged();
                    }
                });
                alert.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        });
    }
    private void goToUpdateActivity(long rabotaId) {
        // The update screen gets the id as a long under USER_ID and must read it with that key and
        // type.
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaTula.class);
        goToUpdate.putExtra("USER_ID", rabotaId);
        mContext.startActivity(goToUpdate);
    }
    @Override
    public int getItemCount() {
        // The size is read straight from the shared list, so the view only matches it after a
        // notify call.
        return mPeopleList.size();
    }
}
