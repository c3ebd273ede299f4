/*
 * Feeds Person records into RecyclerView rows, each showing three text fields. Clicking a row
 * shows a dialog whose edit button starts UpdateRecordZemlyaPeter with the record id, whose delete
 * button removes the record through DatabaseAccess and then from the list, and whose cancel button
 * closes it. Every method reads and writes the single list handed to the constructor, so each
 * change to it must be reported with a notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaPeter;

import java.util.List;

public class AdapterZemlyaPeter extends RecyclerView.Adapter<AdapterZemlyaPeter.ViewHolder> {
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * Each row's views are found once here; bind then only writes text into rabota, zena and ed,
     * and attaches the tap handler to layout.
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
     * Adds at an index from 0 to size and reports only that insertion, letting the view animate
     * one row.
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
     * The given list is stored directly, so the caller and this adapter share one list object.
     */
    public AdapterZemlyaPeter(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }
    @Override
    public AdapterZemlyaPeter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        // attachToRoot must be false here; RecyclerView adds the row to its parent on its own.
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
        // Setting the listener on each bind overwrites the previous one on a reused row, so taps
        // follow the record currently displayed.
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
                        // The record is deleted from the database before the list lookup, so the
                        // delete happens even if the row has already left the list.
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        databaseAccess.deletePersonRecordZemlyaPeter(person.getId(), mContext);
                        // A fresh index is needed because the captured position may have shifted:
                        // a row bound at 2 is at 1 after row 0 is deleted.
                        int current = mPeopleList.indexOf(person);
                        // When the person is not found, no notify call is made, but the database
                        // delete has already run.
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Rebinding later rows refreshes their displayed content.
                            notifyItemRangeChanged(current, mPeopleList.size());
                            // Also redraws every row from the list after the targeted
                            // notifications.
                            notifyDataSetChanged();
                        }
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
        // The update screen receives the id as a long extra under USER_ID and must read it with
        // the same key and type.
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaPeter.class);
        goToUpdate.putExtra("USER_ID", rabotaId);
        mContext.startActivity(goToUpdate);
    }
    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }
}
