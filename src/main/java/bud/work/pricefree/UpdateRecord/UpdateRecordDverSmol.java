/*
 * Edit form for a single record. The id comes from the launching intent, and getDverSmol loads the
 * record whose three values prefill the fields. Pressing the button passes the trimmed, non-empty
 * inputs to updatePersonRecordDverSmol under that id before going back to DveriSmolensk.
 * receivedPersonId is the only state linking loading and saving.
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
import bud.work.pricefree.DveriSmolensk;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordDverSmol extends AppCompatActivity {

    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;

    private DatabaseAccess dbHelper;

    /**
     * Filled in onCreate before the record is loaded, and read again in updatePerson.
     */
    private long receivedPersonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);

        EditRabota = findViewById(R.id.EditRabota);
        EditZena = findViewById(R.id.EditZena);
        EditEd = findViewById(R.id.EditEd);
        mUpdateBtn = findViewById(R.id.updateUserButton);

        dbHelper = new DatabaseAccess(this);

        try {
            Intent receivedIntent = getIntent();
            // A missing extra yields the default 1, so record 1 is loaded in that case.
            receivedPersonId = receivedIntent.getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Person person = dbHelper.getDverSmol(receivedPersonId);
        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });
    }

    private void updatePerson() {

        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();

        // Stops at the first blank field in the order shown; for example, if only zena is blank,
        // the second message is shown and nothing is written.
        if (rabota.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        } else if (zena.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        } else if (ed.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        } else {

            // Built only after all three checks pass, so no blank value reaches the database call.
            Person person = new Person(rabota, zena, ed);

            dbHelper.updatePersonRecordDverSmol(receivedPersonId, this, person);

            goBack();
        }

    }

    private void goBack() {
        Intent intent = new Intent(UpdateRecordDverSmol.this, DveriSmolensk.class);
        // With CLEAR_TOP, if DveriSmolensk is already in the task, the activities above it are
        // finished instead of a new copy being stacked over this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
