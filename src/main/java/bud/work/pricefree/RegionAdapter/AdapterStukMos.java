/*
 * Adapts a list of Person records to rabota_list rows showing rabota, zena and ed. A tap shows a
 * dialog to edit the record in UpdateRecordStukMos, delete it with deletePersonRecordStukMos, or
 * cancel. The list belongs to the caller and is changed in place by add, remove and the delete
 * handler, each followed by a notify call.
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
import bud.work.pricefree.UpdateRecord.UpdateRecordStukMos;

import java.util.List;

public class AdapterStukMos extends RecyclerView.Adapter<AdapterStukMos.ViewHolder> {

    /**
     * position 0 puts p at the top; larger positions push later rows down by one.
     */
    public void add(int position, Person p) {
        mPeopleList.add(position, p);
        notifyItemInserted(position);
    }

    /**
     * Changes the list and view only; the stored record is kept.
     */
    public void remove(int position) {
        mPeopleList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * The same object the caller passed, so its size is what getItemCount returns.
     */
    private List<Person> mPeopleList;
    private Context mContext;
    private RecyclerView mRecyclerV;



    public AdapterStukMos(List<Person> peopleList, Context context, RecyclerView rV) {
        mPeopleList = peopleList;
        mContext = context;
        mRecyclerV = rV;
    }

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

    @NonNull
    @Override
    public AdapterStukMos.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters; attachToRoot is false so RecyclerView can add the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rabota_list, parent, false);
        AdapterStukMos.ViewHolder evh = new AdapterStukMos.ViewHolder(view);
        return evh;
    }



    @Override
    public void onBindViewHolder(@NonNull AdapterStukMos.ViewHolder holder, final int position) {
        final Person person = mPeopleList.get(position);
        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        // Rebinding replaces the listener, so each tap refers to the person currently shown.
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
                        // Removes the stored record by id before the list is touched.
                        DatabaseAccess db = new DatabaseAccess(mContext);
                        db.deletePersonRecordStukMos(person.getId(), mContext);
                        // Searches rather than trusting position, which was fixed at bind time and
                        // can be out of date after other deletions.
                        int current = mPeopleList.indexOf(person);
                        // Unlike a full refresh outside the check, all three notify calls here run
                        // only when the person is found.
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Example: 4 rows, deleting index 1, leaves 3 and gives range (1, 3).
                            notifyItemRangeChanged(current, mPeopleList.size());
                            notifyDataSetChanged();
                        }
                    }
                });
                builder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

    }

    /**
     * Hands the id to the edit screen as a long extra named "USER_ID".
     */
    private void goToUpdateActivity(long id) {
        Intent intent = new Intent(mContext, UpdateRecordStukMos.class);
        intent.putExtra("USER_ID", id);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }


}
