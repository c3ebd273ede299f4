/*
 * Shows a list of Person records in a RecyclerView, one row per record with three text fields.
 * Tapping a row opens a dialog with three choices: edit starts UpdateRecordZemlyaEkater with the
 * record id, delete removes the record through DatabaseAccess and then from the list, and cancel
 * closes the dialog. The list given to the constructor is the only data read by binding and
 * counting, so any change to it needs a matching notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaEkater;

import java.util.List;

public class AdapterZemlyaEkater extends RecyclerView.Adapter<AdapterZemlyaEkater.ViewHolder> {
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * Holds the row's three text views, found once when the row is created so that each bind only
     * sets text; layout is the row root that takes taps.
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
     * Inserts the item and notifies only that position, so one row animates in; position may run
     * from 0 to the current size.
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
     * The list reference is stored as given, so add, remove and delete change the caller's list
     * object.
     */
    public AdapterZemlyaEkater(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }
    @Override
    public AdapterZemlyaEkater.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters resolve against it.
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
        // A new listener replaces the old one on every bind, so a recycled row always acts on the
        // person it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built on mContext, so that context must be able to show windows,
                // such as an Activity.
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
                        // The database delete runs before the list lookup, so the stored record
                        // goes even when the row is no longer in the list.
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        databaseAccess.deletePersonRecordZemlyaEkater(person.getId(), mContext);
                        // The bound position can be stale; a person bound at 3 sits at 2 once row
                        // 0 is deleted, and indexOf returns 2.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Rebinding the rows after the removed one refreshes their content.
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // Runs whether or not the person was found, redrawing every row from the
                        // current list.
                        notifyDataSetChanged();
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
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
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaEkater.class);
        // The id travels as a long under USER_ID, so the update screen must read it back as a
        // long.
        goToUpdate.putExtra("USER_ID", rabotaId);
        mContext.startActivity(goToUpdate);
    }
    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }
}
