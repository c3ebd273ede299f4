/*
 * Renders Person records in a RecyclerView, one rabota_list row each holding getRabota, getZena
 * and getEd. Tapping a row opens a dialog. The positive button opens UpdateRecordObstroySmol for
 * the record, the neutral button deletes it via DatabaseAccess and from the list, and the negative
 * button dismisses the dialog. The caller's list is shared by reference, so every change goes with
 * a notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordObstroySmol;

import java.util.List;

public class AdapterObstroySmol extends RecyclerView.Adapter<AdapterObstroySmol.ViewHolder> {


    /**
     * Backs each adapter position and is read live by getItemCount and onBindViewHolder;
     * unnotified edits leave rows out of step.
     */
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;

    // Удаление и добавление данных в RecyclerView
    public void add(int position, Person item) {
        // position must be in 0..size or List.add throws IndexOutOfBoundsException. The item goes
        // in before notifying so the new row binds to it.
        mPeopleList.add(position, item);
        notifyItemInserted(position);

    }

    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }

    public AdapterObstroySmol(List<Person> peopleList, Context context, RecyclerView recyclerV) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = recyclerV;
    }

    /**
     * The row gets layout params from parent but is left unattached, as RecyclerView attaches it.
     */
    @Override
    public AdapterObstroySmol.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rabota_list, parent, false);

        AdapterObstroySmol.ViewHolder myViewHolder = new AdapterObstroySmol.ViewHolder(v);
        return myViewHolder;
    }

    /**
     * The listener is replaced on every bind, so a recycled holder targets the person it now
     * shows.
     */
    @Override
    public void onBindViewHolder(final AdapterObstroySmol.ViewHolder holder, final int position) {
        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Выберите действие");
                builder.setMessage("Удалить или редактировать?");
                builder.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        goToUpdateActivity(person.getId());
                    }
                });
                builder.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Storage deletion comes first and always runs, even when the Person has
                        // already left the list.
                        DatabaseAccess mDatabaseAccess = new DatabaseAccess(mContext);
                        mDatabaseAccess.deletePersonRecordObstroySmol(person.getId(), mContext);

                        // Relocates the row since the bound position can be stale: with [A, B, C],
                        // C binds at 2, and after remove(0) indexOf(C) gives 1. With duplicates,
                        // the first equal element goes.
                        int currentPosition = mPeopleList.indexOf(person);
                        if (currentPosition != -1) {
                            mPeopleList.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                            // Rows after the removed one are rebound here at their new positions.
                            notifyItemRangeChanged(currentPosition, mPeopleList.size());
                        }
                        // Runs whether or not the Person was found, so every row is rebound in
                        // both cases.
                        notifyDataSetChanged();

                    }
                });
                builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });
    }

    /**
     * The id is a long extra, so the edit screen has to read USER_ID as a long.
     */
    private void goToUpdateActivity(long id) {
        Intent goToUpdate = new Intent(mContext, UpdateRecordObstroySmol.class);
        goToUpdate.putExtra("USER_ID", id);
        mContext.startActivity(goToUpdate);
    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row. A missing id in rabota_list leaves the field null, and
         * setText then throws.
         */
        public TextView rabota;
        public TextView zena;
        public TextView ed;
        public View layout;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            rabota = (TextView) itemView.findViewById(R.id.rabota);
            zena = (TextView) itemView.findViewById(R.id.zena);
            ed = (TextView) itemView.findViewById(R.id.ed);

        }
    }
}
