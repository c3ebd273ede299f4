/*
 * Edits one stored record. onCreate takes the id from the launching Intent, loads the Person with
 * getBetonVolog and shows its values in three edit fields. The update button triggers
 * updatePerson, which refuses blank fields, saves under the same id with
 * updatePersonRecordBetonVolog and then returns to BetonVologda.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.BetonVologda;
import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordBetonVolog extends AppCompatActivity {

    private EditText EditRabota, EditZena, EditEd;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;
    /**
     * Id of the record on screen; it is read in onCreate and reused as the update key.
     */
    private long receivedPersonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);


        // Поля для заполнения
        EditRabota = findViewById(R.id.EditRabota);
        EditZena = findViewById(R.id.EditZena);
        EditEd = findViewById(R.id.EditEd);
        // Кнопка обновления
        mUpdateBtn = findViewById(R.id.updateUserButton);

        dbHelper = new DatabaseAccess(this);
        // get intent id from RecyclerView Adapter
        try {
            // Without a "USER_ID" extra, the default 1 is used and record 1 is loaded.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //get person with defined ID
        Person person = dbHelper.getBetonVolog(receivedPersonId);
        //set values to edit texts
        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());
        //Event for button updating
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });
    }


    private void updatePerson() {
        //Read entered values

        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();
        // Checks the trimmed fields in the order work, price, unit; the first empty one shows its
        // prompt and the save is skipped. Input like "   " trims to "" and is rejected.
        if (rabota.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();

        } else if (zena.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();

        } else if (ed.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG).show();

        } else {
            // Only reached when all three values are non-empty; the row is chosen by
            // receivedPersonId, not by this Person.
            Person person = new Person(rabota, zena, ed);
            //call method to update records in database
            dbHelper.updatePersonRecordBetonVolog(receivedPersonId, this, person);
            goBack();
        }
    }

    private void goBack() {
        Intent intent = new Intent(this, BetonVologda.class);
        // If BetonVologda already sits lower in the task, CLEAR_TOP closes the activities above
        // it, this one included, rather than stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);}
}
