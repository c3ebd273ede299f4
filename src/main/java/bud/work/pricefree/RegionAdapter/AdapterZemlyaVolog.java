/*
 * Shows stored Person rows (work, price, unit) in a RecyclerView and opens a three-button dialog
 * when a row is tapped. Edit starts UpdateRecordZemlyaVolog with the row's id. Delete removes the
 * database record through DatabaseAccess, then drops the same Person from the in-memory list and
 * notifies the adapter. The adapter reads and changes the very list passed to its constructor, so
 * that list is shared with the caller.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaVolog;

import java.util.List;

public class AdapterZemlyaVolog extends RecyclerView.Adapter<AdapterZemlyaVolog.ViewHolder> {
    /**
     * Backing data for getItemCount and onBindViewHolder; every change to it must be followed by a
     * matching notify call, or the rows on screen fall out of step.
     */
    private List<Person> mPeopleList;

    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * position must be from 0 to the list size inclusive, or the list throws; only the inserted
     * row is announced.
     */
    public void add(int position, Person person) {
        mPeopleList.add(position, person);
        notifyItemInserted(position);
    }

    /**
     * position must be an existing index; the rows after it shift up by one.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    public AdapterZemlyaVolog(List<Person> mPeopleList, Context mContext, RecyclerView mRecyclerV) {
        this.mPeopleList = mPeopleList;
        this.mContext = mContext;
        this.mRecyclerV = mRecyclerV;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rabota_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The click listeners below capture this Person, not the position, because the bound
        // position can be out of date once other rows are removed.
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Выберите действие");
                builder.setMessage("Удалить или редактировать?");
                builder.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToUpdateActivity(person.getId());
                    }


                });

                builder.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The record is deleted from the database first. The Person is then found
                        // again with indexOf, and when it is missing (-1) only the full refresh
                        // runs. Example: removing index 2 of 5 leaves 4 items, rebinds the range
                        // from 2 and then redraws every row.
                        DatabaseAccess dbHelper = new DatabaseAccess(mContext);
                        dbHelper.deletePersonRecordZemlyaVolog(person.getId(), mContext);
                        int current = mPeopleList.indexOf(person);
                        if (current != -1) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        notifyDataSetChanged();

                    }
                });


                builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * The id is sent under the "USER_ID" extra, so the receiving screen must read that same key.
     */
    private void goToUpdateActivity(long personId) {
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaVolog.class);
        goToUpdate.putExtra("USER_ID", personId);
        mContext.startActivity(goToUpdate);
    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    /**
     * Holds the row root, which is the tap target, and the three text views, so each is looked up
     * once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView rabota;
        public TextView zena;
        public TextView ed;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            rabota = (TextView) v.findViewById(R.id.rabota);
            zena = (TextView) v.findViewById(R.id.zena);
            ed = (TextView) v.findViewById(R.id.ed);


        }
    }
}
