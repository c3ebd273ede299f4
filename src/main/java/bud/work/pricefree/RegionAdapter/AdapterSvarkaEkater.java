/*
 * Shows a list of Person records as RecyclerView rows of three text fields, and opens a dialog to
 * edit or delete a record when a row is tapped. The adapter keeps the list passed to its
 * constructor, so add, remove and the delete button change the caller's list too. Editing sends
 * the record id to UpdateRecordSvarkaEkater. Deleting removes the record through DatabaseAccess,
 * then removes the same Person from the list if it is still present, and always redraws the list.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordSvarkaEkater;

import java.util.List;

public class AdapterSvarkaEkater extends RecyclerView.Adapter<AdapterSvarkaEkater.ViewHolder> {

    /**
     * The caller's list by reference; any outside change needs a notify call so getItemCount and
     * the rows agree.
     */
    private List<Person> mPeopleList;
    /**
     * Needed for dialogs and activity starts, so it should be an Activity context.
     */
    private Context mContext;
    private RecyclerView mRecyclerV;

    // Adds a new person to the list.
    public void add(int position, Person person) {
        // Allowed positions are 0 to size; with 4 items add(4, p) appends, add(5, p) throws.
        mPeopleList.add(position, person);
        notifyItemInserted(position);
    }

    // Removes a person from the list.
    public void remove(int position) {
        // position must be below size; the stored record is not deleted here.
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }


    // Adapter's constructor
    public AdapterSvarkaEkater(List<Person> list, Context context, RecyclerView recyclerView) {
        mPeopleList = list;
        mContext = context;
        mRecyclerV = recyclerView;
    }

    // This method creates views for the RecyclerView by inflating the layout
    @Override
    public AdapterSvarkaEkater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent, because the RecyclerView attaches the row when it lays it out.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rabota_list, parent, false);
        return new AdapterSvarkaEkater.ViewHolder(v);
    }

    // This method fills in the values of the Views to show a person in a row of the list
    @Override
    public void onBindViewHolder(AdapterSvarkaEkater.ViewHolder holder, final int position) {

        // Captured by the click listeners, so the dialog acts on this Person even after earlier
        // rows are removed.
        final Person person = mPeopleList.get(position);

        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                alertDialogBuilder.setTitle("Выберите действие");
                alertDialogBuilder
                        .setMessage("Удалить или редактировать?");

                alertDialogBuilder.setPositiveButton("Редак.",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        goToUpdateActivity(person.getId());
                    }
                });
                alertDialogBuilder.setNeutralButton("Удалить",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        DatabaseAccess db = new DatabaseAccess(mContext);

                        // The stored record goes first; no result is checked before the list is
                        // changed.
                        db.deletePersonRecordSvarkaEkater(person.getId(), mContext);

                        // The bound position may be stale, so the current index is found again;
                        // indexOf returns -1 when the person is no longer listed.
                        int current = mPeopleList.indexOf(person);
                        if (current != -1) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        // Runs whether or not the person was found, so every visible row is
                        // rebound either way.
                        notifyDataSetChanged();

                    }
                });
                alertDialogBuilder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
            }
        });
    }

    private void goToUpdateActivity(long personID){
        Intent goToUpdate = new Intent(mContext, UpdateRecordSvarkaEkater.class);
        goToUpdate.putExtra("USER_ID", personID);
        // Needs mContext to be an Activity, since no new-task flag is set on the Intent.
        mContext.startActivity(goToUpdate);
    }

    // Returns the number of people in the list
    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    // Views needed to show person data inside a row of the RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView rabota;
        public TextView zena;
        public TextView ed;

        public ViewHolder(View view) {
            super(view);

            // Whole row is clickable; the findViewById calls below run once per created holder,
            // not per bind.
            layout = view;

            // Initializes the views
            rabota = (TextView) view.findViewById(R.id.rabota);
            zena = (TextView) view.findViewById(R.id.zena);
            ed = (TextView) view.findViewById(R.id.ed);
        }
    }
}
