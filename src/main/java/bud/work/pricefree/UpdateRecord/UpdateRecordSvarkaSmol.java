/*
 * Edits one saved record. onCreate reads an id from the launching intent, loads that Person
 * through getSvarkaSmol and puts its three values in editable fields. The update button runs
 * updatePerson, which checks the trimmed input, saves it under the same id with
 * updatePersonRecordSvarkaSmol and then returns to SvarkaSmolensk.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.SvarkaSmolensk;

public class UpdateRecordSvarkaSmol extends AppCompatActivity {

    //Объявление элементов интерфейса
    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;
    /**
     * Set in onCreate and reused on click, so the record that is saved is the one that was loaded.
     */
    private long receivedPersonId;

    private DatabaseAccess dbHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find nothing until a layout is set.
        setContentView(R.layout.activity_update_record);

        //Ищем элементы интерфейса
        EditRabota = (EditText) findViewById(R.id.EditRabota);
        EditZena = (EditText) findViewById(R.id.EditZena);
        EditEd = (EditText) findViewById(R.id.EditEd);
        mUpdateBtn = (Button) findViewById(R.id.updateUserButton);

        //Создаем обьект для доступ к базе данных
        dbHelper = new DatabaseAccess(this);

        //Получаем ИД записи, которую нужно редактировать
        try {
            Intent intent = getIntent();
            // Without a USER_ID extra the default 1 is used, so record 1 is loaded and later saved
            // over.
            receivedPersonId = intent.getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Person person = dbHelper.getSvarkaSmol(receivedPersonId);

        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Вызываем метод для обновления записи
                updatePerson();
            }
        });

    }

    //Метод для обновления записи
    private void updatePerson(){
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();

        // Fields are checked in the order EditRabota, EditZena, EditEd, and only the first empty
        // one is reported. With the last two empty, only the EditZena message shows. Input of only
        // spaces is empty after trimming, and nothing is saved until all three pass.
        if(rabota.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ",
                    Toast.LENGTH_LONG).show();
        } else if(zena.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену",
                    Toast.LENGTH_LONG).show();
        } else if(ed.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите единицу измерения",
                    Toast.LENGTH_LONG).show();
        } else {
           //Передаем наши значения в модель через конструктор
           Person person = new Person(rabota, zena, ed);
           dbHelper.updatePersonRecordSvarkaSmol(receivedPersonId, this, person);
           goBack();
        }
    }

    //Метод для возврата к предыдущей форме с очисткой стека
    private void goBack() {
        Intent intent = new Intent(this, SvarkaSmolensk.class);
        // If SvarkaSmolensk is already in the task, the activities above it, this editor included,
        // are removed instead of a new screen stacking on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
