/*
 * Renders Person records in a RecyclerView, each row showing getRabota, getZena and getEd. A tap
 * opens a dialog whose buttons start UpdateRecordGipsTula with the record's id, delete the record
 * in the database and then from the list, or dismiss. The adapter and its caller share one list
 * object, so changes from either side show up in the other.
 */
package bud.work.pricefree.RegionAdapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.UpdateRecord.UpdateRecordGipsTula;

import java.util.List;

public class AdapterGipsTula extends RecyclerView.Adapter<AdapterGipsTula.ViewHolder> {
    /**
     * Held by reference from the constructor. Edits made through this adapter also change the
     * caller's list.
     */
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * Looks up the three TextViews once per holder, so binding only assigns text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView rabota;
        public TextView zena;
        public TextView ed;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            rabota = v.findViewById(R.id.rabota);
            zena = v.findViewById(R.id.zena);
            ed = v.findViewById(R.id.ed);
        }
    }

    /**
     * Accepts positions from 0 to the current size. A larger or negative value throws
     * IndexOutOfBoundsException from the list.
     */
    public void add(int position, Person item) {
        mPeopleList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    public AdapterGipsTula(List<Person> peopleList, Context mContext, RecyclerView recyclerV) {
        mPeopleList = peopleList;
        this.mContext = mContext;
        mRecyclerV = recyclerV;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rabota_list, parent, false);

        AdapterGipsTula.ViewHolder vh = new AdapterGipsTula.ViewHolder(v);
        return vh;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());
        // Replaced on each bind since holders are reused. The listener closes over person, so it
        // acts on the record last bound to this row.
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                dialogBuilder.setTitle("Выберите действие");
                dialogBuilder.setMessage("Удалить или редактировать?");

                dialogBuilder.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        goToUpdateActivity(person.getId());
                    }
                });

                dialogBuilder.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        DatabaseAccess db = new DatabaseAccess(mContext);

                        // The record is removed from the database first, before and regardless of
                        // the list lookup.
                        db.deletePersonRecordGipsTula(person.getId(), mContext);

                        // Finds the record's present index rather than trusting the bind position.
                        // With [A, B, C], deleting A gives 0, the list becomes [B, C], and the
                        // range change starts at 0 with count 2.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // Called even when the record was not found, so the rows are always
                        // redrawn after a delete.
                        notifyDataSetChanged();
                    }
                });

                dialogBuilder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                AlertDialog b = dialogBuilder.create();
                b.show();
            }
        });
    }

    private void goToUpdateActivity(long id) {
        Intent goToUpdate = new Intent(mContext, UpdateRecordGipsTula.class);
        // The update screen gets the record id as a long extra named USER_ID.
        goToUpdate.putExtra("USER_ID", id);
        mContext.startActivity(goToUpdate);
    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }
}
