/*
 * Displays Person entries in a RecyclerView with three text fields per row, and a tap on a row
 * offers a dialog to edit, delete or cancel. The adapter keeps the caller's list itself, so the
 * list, the view and the database must be kept aligned. Deleting removes the database record
 * through DatabaseAccess, then the list element, then notifies the view. Editing starts
 * UpdateRecordSvarkaVolog with the record id.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordSvarkaVolog;

import java.util.List;

public class AdapterSvarkaVolog extends RecyclerView.Adapter<AdapterSvarkaVolog.ViewHolder> {
    /**
     * This is the very list the caller passed, not a copy. Row positions, the count and all
     * changes here act on it.
     */
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    public AdapterSvarkaVolog(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }

    @Override
    public AdapterSvarkaVolog.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type shares one row layout. attachToRoot is false so RecyclerView attaches
        // the row, while the parent still supplies layout params.
        View view = inflater.inflate(R.layout.rabota_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are recycled, so the listener is set anew on each bind, capturing this person;
        // its row index is looked up again when it is deleted.
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        // Tapping a row offers to edit, delete or cancel
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Выберите действие");
                builder.setMessage("Удалить или редактировать?");

                builder.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        goToUpdateActivity(person.getId());
                    }
                });
                builder.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        // The database delete runs first, even if the entry is no longer in the
                        // list.
                        databaseAccess.deletePersonRecordSvarkaVolog(person.getId(), mContext);
                        // The index is found again because the bind-time position may have
                        // shifted. The result is -1 when no element equals person.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Subsequent rows shift up. The count is the new size. Example: 7
                            // rows, delete index 3, 6 remain, so the call is (3, 6).
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // This is called whether or not the entry was found, so the full list
                        // rebinds every time.
                        notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

    }

    /**
     * position must be from 0 to the current size, or the list throws IndexOutOfBoundsException.
     */
    public void add(int position, Person item) {
        mPeopleList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The database is left alone here, and only the list and the view change. position must be
     * below size.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    private void goToUpdateActivity(long id) {
        // The record id is stored as a long extra named "USER_ID".
        Intent goToUpdate = new Intent(mContext, UpdateRecordSvarkaVolog.class);
        goToUpdate.putExtra("USER_ID", id);
        mContext.startActivity(goToUpdate);
    }

    @Override
    public int getItemCount() {
        // It uses the live size of the shared list, so it stays in step with every change.
        return mPeopleList.size();
    }

    /**
     * Looks up the row's three TextViews once when it is inflated and reuses them on binds. layout
     * is the row root that handles the tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rabota;
        public TextView zena;
        public TextView ed;
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            rabota = (TextView) v.findViewById(R.id.rabota);
            zena = (TextView) v.findViewById(R.id.zena);
            ed = (TextView) v.findViewById(R.id.ed);
        }
    }

}
