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
import bud.work.pricefree.UpdateRecord.UpdateRecordElectrikMos;

import java.util.List;

/**
 * Shows Person rows. Tapping a row offers editing in UpdateRecordElectrikMos or deleting through
 * deletePersonRecordElectrikMos.
 */
public class AdapterElectrikMos extends RecyclerView.Adapter<AdapterElectrikMos.ViewHolder> {

    private RecyclerView mRecyclerV;
    private List<Person> mPeopleList;
    private Context mContext;

    /**
     * The list changes before the notify call so getItemCount already gives the new size. i must
     * be within 0..size-1.
     */
    public void remove(int i) {
        mPeopleList.remove(i);
        notifyItemRemoved(i);
    }

    public void add(int i, Person people) {
        mPeopleList.add(i, people);
        notifyItemInserted(i);
    }


    /**
     * The list is kept by reference, not copied. The context must be an Activity, because it
     * builds dialogs and calls startActivity without FLAG_ACTIVITY_NEW_TASK.
     */
    public AdapterElectrikMos(List<Person> peopleList, Context context, RecyclerView recyclerV) {
        this.mPeopleList = peopleList;
        this.mContext = context;
        this.mRecyclerV = recyclerV;
    }

    @Override
    public AdapterElectrikMos.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rabota_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // person is fixed at bind time. The delete handler below looks up the row's place at
        // click time.
        final Person person = mPeopleList.get(position);

        holder.rabota.setText(person.getRabota());
        holder.zena.setText(person.getZena());
        holder.ed.setText(person.getEd());

        // Регистрируем нажатие
        holder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Инициализируем responseDialog
                AlertDialog.Builder responseDialog = new AlertDialog.Builder(mContext);
                responseDialog.setTitle("Выберите действие");
                responseDialog.setMessage("Удалить или редактировать?");

                // Если пользователь нажал "Редак.", запускаем UpdateRecordElectrikMos
                // и передаём в Intent USER_ID записи
                responseDialog.setPositiveButton("Редак.", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int i) {
                        goToUpdateActivity(person.getId());
                    }
                });

                // Если пользователь нажал "Удалить", удаляем запись
                responseDialog.setNeutralButton("Удалить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int i) {
                        DatabaseAccess db = new DatabaseAccess(mContext);
                        // The database row is deleted by id before the in-memory list is touched.
                        db.deletePersonRecordElectrikMos( person.getId(), mContext );
                        int current = mPeopleList.indexOf(person);
                        if (current >= 0) {
                            mPeopleList.remove(current);
                            notifyItemRemoved(current);
                            // Rebinds rows from current onward at their new indexes. For
                            // example, after deleting index 2, the former index 3 is rebound as 2.
                            notifyItemRangeChanged(current, mPeopleList.size());
                        }
                        notifyDataSetChanged();
                    }
                });


                // В противном случае выходим и закрываем
                responseDialog.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                responseDialog.create().show();
            }
        });
    }

    // Запускаем UpdateRecordElectrikMos, передавая в Intent
    // USER_ID - идентификатор записи
    private void goToUpdateActivity(long personID) {
        Intent goToUpdate = new Intent(mContext, UpdateRecordElectrikMos.class );
        // The key and the long type must match what UpdateRecordElectrikMos reads.
        goToUpdate.putExtra("USER_ID", personID);
        mContext.startActivity(goToUpdate);
    }


    @Override
    public int getItemCount() {
        return mPeopleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Корневое представление элемента списка
        public View layout;
        // ViewHolder содержит ссылки на текстовые поля элемента списка

        public TextView rabota;
        public TextView zena;
        public TextView ed;

        public ViewHolder(View v) {
            super(v);

            layout = v;
            // Looked up once per holder. These ids must exist in rabota_list or setText fails on
            // null.
            rabota = (TextView) v.findViewById(R.id.rabota);
            zena = (TextView) v.findViewById(R.id.zena);
            ed = (TextView) v.findViewById(R.id.ed);
        }
    }
}
