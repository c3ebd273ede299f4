/*
 * Presents Person records in a RecyclerView, filling three text fields per row. A row tap opens a
 * dialog: edit launches UpdateRecordZemlyaSmol with the record id, delete removes the record
 * through DatabaseAccess and then from the list, and cancel dismisses. The constructor's list is
 * the single source for binding, counting and the add and remove helpers, so every change to it
 * must be followed by a notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaSmol;

import java.util.List;

public class AdapterZemlyaSmol extends RecyclerView.Adapter<AdapterZemlyaSmol.ViewHolder> {
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * The holder keeps the three text views and the row root so lookups happen once per created
     * row, not once per bind.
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
    public void add(int position, Person item) {
        mPeopleList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Deletes the entry at position, which must be from 0 to size minus 1, and notifies only that
     * index.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * No copy is made, so the adapter edits the same list object the caller holds.
     */
    public AdapterZemlyaSmol(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }
    @Override
    public AdapterZemlyaSmol.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // The row gets its layout parameters from the parent but is not attached; RecyclerView
        // does the attaching.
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
        // A new listener on each bind replaces the one from the row's previous use, so a tap acts
        // on the person bound now.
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
                        // The database delete comes first and does not depend on the lookup below,
                        // so it runs even if the row is already gone.
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        databaseAccess.deletePersonRecordZemlyaSmol(person.getId(), mContext);
                        // The index is looked up again because rows may have shifted since
                        // binding; a person bound at 5 is at 4 after any earlier row is deleted.
                        int currentPosition = mPeopleList.indexOf(person);
                        // If the person is not in the list, the method returns and no notify call
                        // is made, though the database delete above has already run.
                        if (currentPosition < 0) {
                            return;
                        }
                        mPeopleList.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                        // Later rows are rebound at their new positions.
                        notifyItemRangeChanged(currentPosition, mPeopleList.size());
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
        // The record id is passed as a long extra named USER_ID, which the update screen must read
        // back as a long.
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaSmol.class);
        goToUpdate.putExtra("USER_ID", rabotaId);
        mContext.startActivity(goToUpdate);
    }
    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }
}
