/*
 * Binds a list of Person records to RecyclerView rows showing three text values each. A tap on a
 * row brings up a dialog: the positive button opens UpdateRecordZemlyaMos for that record's id,
 * the neutral button deletes the record through DatabaseAccess and drops it from the list, and the
 * negative button dismisses. Binding, counting and the add and remove helpers all work on the one
 * list passed in, so each change to it must be followed by a notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordZemlyaMos;

import java.util.List;

public class AdapterZemlyaMos extends RecyclerView.Adapter<AdapterZemlyaMos.ViewHolder> {
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    /**
     * Caches the row's text views at creation time so binding does no view lookups; layout keeps
     * the row root for the click listener.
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
     * Removes by index and notifies that index; position must lie between 0 and size minus 1.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Keeps the caller's list itself rather than a copy, so edits here are visible to whoever
     * passed it.
     */
    public AdapterZemlyaMos(List<Person> peopleList, Context context, RecyclerView recyclerView) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerView;
    }
    @Override
    public AdapterZemlyaMos.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // The row is inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rabota_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // person is final so the click and dialog listeners below can capture it; they act on this
        // record, not on whatever the position holds later.
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());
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
                        // The stored record is deleted first, before the list is checked, so the
                        // database changes even if the row is already gone from the list.
                        DatabaseAccess databaseAccess = new DatabaseAccess(mContext);
                        databaseAccess.deletePersonRecordZemlyaMos(person.getId(), mContext);
                        // The position is looked up again because the bound one may be out of
                        // date: with rows at 0 to 4, deleting 1 moves a person bound at 4 to 3.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Rows after the removed one are rebound to refresh their content.
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // Called even when the person was not found, so every row is redrawn from
                        // the list in either case.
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
        Intent goToUpdate = new Intent(mContext, UpdateRecordZemlyaMos.class);
        goToUpdate.putExtra("USER_ID", rabotaId);
        mContext.startActivity(goToUpdate);
    }
    @Override
    public int getItemCount() {
        // The count is read live from the list, so a change without a notify call leaves the view
        // out of step with it.
        return mPeopleList.size();
    }
}
