/*
 * Lists PersonSmeta records with their title and date/time text, opening SmetaFull on tap and
 * offering edit, clone or delete from a long-press menu. Taps and menu choices either start an
 * activity with the record id under "USER_ID", or create a DatabaseAccessSmeta for that one action
 * and close it afterwards. Delete and clone change the caller's list in place and then notify the
 * adapter, so the screen and the list stay in step.
 */
package bud.work.pricefree.RegionAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.PersonSmeta;
import bud.work.pricefree.R;
import bud.work.pricefree.SmetaFull;

import java.util.List;

public class AdapterSmeta extends RecyclerView.Adapter<AdapterSmeta.ViewHolder>{
    private final List<PersonSmeta> mPeopleList;
    /**
     * Used to build dialogs, start activities and create database helpers, so it needs to be an
     * Activity context for AlertDialog to show.
     */
    private final Context mContext;
    public AdapterSmeta(List<PersonSmeta> peopleList, Context ctx){
        mPeopleList = peopleList;
        mContext=ctx;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView rabota;
        public TextView data_time;
        public View layout;

        public ViewHolder(View v){
            super(v);
            layout = v;
            rabota = v.findViewById(R.id.smeta_punkt);
            data_time = v.findViewById(R.id.data_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // создаем вид для наших строк
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smeta_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //  координирует данные с View-элементами
        PersonSmeta personSmeta = mPeopleList.get(position);
        holder.rabota.setText(personSmeta.getRabota());
        holder.data_time.setText(personSmeta.getDataTime());

        holder.layout.setOnClickListener(v ->{
            goToSmeta(personSmeta.getId(),personSmeta.getRabota());
        });
        // Returning true consumes the long press, so the plain click listener does not also open
        // the record.
        holder.layout.setOnLongClickListener(l ->{
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(mContext.getString(R.string.dell_or_redact));
            // The order of these labels is what the switch below relies on: index 0 edits, 1
            // clones, 2 asks before deleting, 3 just closes the menu.
            String[] animals = {
                    "✏️  Редактировать",
                    "📋  Клонировать",
                    "🗑️  Удалить",
                    "❌  Отмена"
            };
            builder.setItems(animals, (dialog, which) -> {
                switch (which) {
                    case 0:
                        goToUpdateActivity(personSmeta.getId());
                        break;
                    case 1:
                        cloneSmeta(personSmeta.getId());
                        break;
                    case 2:
                        new AlertDialog.Builder(mContext)
                                .setTitle("Удалить смету?")
                                .setMessage(personSmeta.getRabota())
                                .setPositiveButton("Удалить", (dialogInterface, i) -> {
                                    // Deletes the database row first, then looks up the record's
                                    // current index instead of the bound position, because earlier
                                    // removals may have shifted it; a record already gone from the
                                    // list gives -1 and only the full refresh runs.
                                    DatabaseAccessSmeta mDatabaseAccess = new DatabaseAccessSmeta(mContext);
                                    mDatabaseAccess.deleteSmetaName(personSmeta.getId(),mContext);
                                    int current = mPeopleList.indexOf(personSmeta);
                                    if (current >= 0) {
                                        mPeopleList.remove(current);
                                        notifyItemRemoved(current);
                                        notifyItemRangeChanged(current, mPeopleList.size());
                                    }
                                    notifyDataSetChanged();
                                    mDatabaseAccess.close();
                                })
                                .setNegativeButton("Отмена", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                }).show();
                        break;                    case 3:
                        dialog.dismiss();
                        break;
                }
            });

            builder.show();
            return true;
        });
    }

    private void goToUpdateActivity(long ID){
        Intent goToUpdate = new Intent(mContext, bud.work.pricefree.UpdateRecord.UpdateSmetaName.class);
        goToUpdate.putExtra("USER_ID", ID);
        mContext.startActivity(goToUpdate);
    }

    /**
     * Passes both the id and the title so SmetaFull can load the items and show the name without
     * another query.
     */
    private void goToSmeta(long ID,String rabota){
        Intent goToSmeta = new Intent(mContext, SmetaFull.class);
        goToSmeta.putExtra("USER_ID", ID);
        goToSmeta.putExtra("SMETA_NAME", rabota);
        mContext.startActivity(goToSmeta);
    }

    /**
     * Opens the database, asks it to clone the record by id, and on success replaces the whole
     * list with a fresh read from Spisok_Smeta so the copy shows up where the database places it.
     * On failure the list is left as it was and a longer toast is shown. The helper is closed on
     * both paths.
     */
    private void cloneSmeta(long ID) {
        DatabaseAccessSmeta mDatabaseAccess = new DatabaseAccessSmeta(mContext);
        mDatabaseAccess.open();

        boolean success = mDatabaseAccess.cloneSmetaById(ID);
        if (success) {
            Toast.makeText(mContext, "Смета успешно клонирована", Toast.LENGTH_SHORT).show();
            // Обновляем список смет
            mPeopleList.clear();
            mPeopleList.addAll(mDatabaseAccess.Spisok_Smeta());
            notifyDataSetChanged();
        } else {
            Toast.makeText(mContext, "Ошибка при клонировании сметы", Toast.LENGTH_LONG).show();
        }
        mDatabaseAccess.close();
    }


    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }


}
