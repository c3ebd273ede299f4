/*
 * Edits one stored record: onCreate takes the row id from the Intent, reads the record with
 * DatabaseAccess.getElectrikTula and shows its three values in editable fields. On a button press
 * updatePerson trims and checks the values, stores them under the same id through
 * updatePersonRecordElectrikTula and navigates back to ElectromontagTula.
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
import bud.work.pricefree.ElectromontagTula;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordElectrikTula extends AppCompatActivity {

    private Button mUpdateBtn;
    private EditText EditRabota, EditZena, EditEd;
    private DatabaseAccess dbHelper;
    /**
     * Set once in onCreate and reused by updatePerson; if getting the extra throws, it keeps the
     * field default 0.
     */
    private long receivedPersonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);

        EditRabota = (EditText) findViewById(R.id.EditRabota);
        EditZena = (EditText) findViewById(R.id.EditZena);
        EditEd = (EditText) findViewById(R.id.EditEd);
        mUpdateBtn = (Button) findViewById(R.id.updateUserButton);
        dbHelper = new DatabaseAccess(this);

        try {
            Intent myIntent = getIntent();
            // A missing "USER_ID" extra yields the default 1, so record 1 is loaded and later
            // overwritten.
            receivedPersonId = myIntent.getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Person contact = dbHelper.getElectrikTula(receivedPersonId);
        EditRabota.setText(contact.getRabota());
        EditZena.setText(contact.getZena());
        EditEd.setText(contact.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });

    }

    private void updatePerson() {
        // Surrounding spaces are dropped before checking and saving, so " 100 " is stored as "100"
        // and "  " counts as empty.
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();
        // Fields are checked in order with an early return, so one toast at most is shown and the
        // database is untouched until all three are non-empty.
        if (rabota.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }

        if (zena.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }

        if (ed.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }
        Person contact = new Person(rabota,zena,ed);
        // The write finishes before goBack runs; its outcome is not checked here, so navigation
        // happens either way.
        dbHelper.updatePersonRecordElectrikTula(receivedPersonId,this,contact);
        goBack();
    }

    private void goBack() {
        Intent myIntent = new Intent(this, ElectromontagTula.class);
        // With CLEAR_TOP, an ElectromontagTula already in the task is reused and anything above it
        // is closed.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
    }
}
