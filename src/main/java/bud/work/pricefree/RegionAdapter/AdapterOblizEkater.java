/*
 * Displays a list of Person records in a RecyclerView, one row per entry, with three text fields
 * per row. Tapping a row opens a dialog that offers to edit, delete or cancel. Edit opens
 * UpdateRecordOblizEkater with the record id. Delete removes the record through DatabaseAccess,
 * then drops the item from the list and notifies the adapter. The constructor stores the caller's
 * list reference, so add, remove and delete also change the caller's list.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordOblizEkater;

import java.util.List;

//класс для подключения класса UpdateRecord для редактирования и удаления данных

public class AdapterOblizEkater extends RecyclerView.Adapter<AdapterOblizEkater.ViewHolder> {
    /**
     * Holds the row's three TextViews, looked up once per inflated row, so binding does not search
     * the view tree again; layout is the row root that receives the click listener.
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

    /**
     * The list is changed before notifyItemInserted so RecyclerView reads the new item; position
     * must be within 0..size.
     */
    public void add(int position, Person item) {
        mPeopleList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * remove(int) deletes by index, not by object; position must be within 0..size-1.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    public AdapterOblizEkater(List<Person> peopleList, Context context, RecyclerView recyclerV) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerV;
    }

    @Override
    public AdapterOblizEkater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rabota_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // person is final so the dialog callbacks keep this exact item, even if the row's position
        // shifts later.
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());
        // The listener is set again on every bind because recycled rows would otherwise still act
        // on the previous person.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                AlertDialog.Builder adb = new AlertDialog.Builder(mContext);
                adb.setTitle("Выберите действие");
                adb.setMessage("Удалить или редактировать?");
                adb.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int n) {
                        goToUpdateActivity(person.getId());
                    }
                });
                adb.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int n) {
                        // The database row is deleted before the in-memory list is updated.
                        new DatabaseAccess(mContext).deletePersonRecordOblizEkater(person.getId(), mContext);
                        // The index is looked up again instead of using the bound position, which
                        // can be stale: bound at 3, but an earlier item was removed, so indexOf
                        // returns 2.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Rebinds from current onward: with 5 items, deleting index 1 leaves
                            // size 4, so the range is start 1, count 4.
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // Runs even when the item was not found (indexOf gave -1) and rebinds
                        // every row.
                        notifyDataSetChanged();
                    }
                });
                adb.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int n) {
                        d.dismiss();
                    }

                });
                adb.create().show();
            }
        });
    }

    private void goToUpdateActivity(long personId) {
        // "USER_ID" is the extra key that carries the id as a long; the opened activity must read
        // it under the same key.
        Intent goToUpdate = new Intent(mContext, UpdateRecordOblizEkater.class);
        goToUpdate.putExtra("USER_ID", personId);
        mContext.startActivity(goToUpdate);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so changes to the caller's list are reflected here.
        return mPeopleList.size();
    }
}
