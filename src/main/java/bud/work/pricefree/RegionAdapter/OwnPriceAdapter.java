/*
 * Binds each Person's work, price and unit into a rabota_list row and gives every row a tap dialog
 * with three buttons. "Редак." starts the update screen given to the constructor with the row id
 * as USER_ID. "Удалить" runs the given Delete on a new DatabaseAccess, then removes the row from
 * the list the adapter shares with its caller and tells RecyclerView. "Отмена" only closes the
 * dialog. The list, context, screen and delete method are set once, at construction.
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

import java.util.List;

/**
 * Shows the rows of an own price list that has no adapter of its own, as the Adapter<Cat><City>
 * classes do: a tap offers edit through the list's UpdateRecord screen or delete through its
 * deletePersonRecord method.
 */
public class OwnPriceAdapter extends RecyclerView.Adapter<OwnPriceAdapter.ViewHolder> {

    /** The list's deletePersonRecord method, e.g. DatabaseAccess::deletePersonRecordBetonMos. */
    public interface Delete {
        /**
         * Receives a new DatabaseAccess on each call, the id of the tapped row and the adapter's
         * context.
         */
        void delete(DatabaseAccess db, long id, Context context);
    }

    /**
     * This is the caller's own list object, not a copy, so a removal here also changes the
     * caller's list.
     */
    private List<Person> mPeopleList;
    private Context mContext;
    private Class<?> mUpdateScreen;
    private Delete mDelete;

    public OwnPriceAdapter(List<Person> peopleList, Context context, Class<?> updateScreen, Delete delete) {
        mPeopleList = peopleList;
        mContext = context;
        mUpdateScreen = updateScreen;
        mDelete = delete;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rabota_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handlers keep this Person rather than position. A deletion shifts the rows
        // after it, so a position captured at bind time can point at the wrong row.
        final Person person = mPeopleList.get(position);

        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on mContext, so the adapter needs a context that can show
                // dialogs, such as an activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Выберите действие");
                builder.setMessage("Удалить или редактировать?");
                builder.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent goToUpdate = new Intent(mContext, mUpdateScreen);
                        goToUpdate.putExtra("USER_ID", person.getId());
                        mContext.startActivity(goToUpdate);
                    }
                });
                builder.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        mDelete.delete(new DatabaseAccess(mContext), person.getId(), mContext);
                        // The row is found again by indexOf, because earlier deletions may have
                        // moved it since it was bound. A result of -1 means it is no longer in the
                        // list, and nothing is removed or notified.
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // The rows from the removed index on are rebound, so their holders no
                            // longer show stale data. For example, deleting index 1 of 4 rows
                            // rebinds from index 1 on.
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                    }
                });
                builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    /**
     * Finds the three TextViews once per inflated row, so each bind only sets text.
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
}
