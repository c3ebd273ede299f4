/*
 * Shows one record in three editable fields and saves the edited values back under its id.
 * onCreate obtains the id from the intent, reads the row with getStukSmol and fills the fields;
 * the button then triggers updatePerson. That method rejects blank input with a toast, otherwise
 * passes a new Person and the same id to updatePersonRecordStukSmol and navigates to
 * StukaturSmolensk.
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
import bud.work.pricefree.StukaturSmolensk;

public class UpdateRecordStukSmol extends AppCompatActivity {
    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;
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
            Intent i = getIntent();

            receivedPersonId = i.getLongExtra("USER_ID", 1);
        }
        catch (Exception e) {
            // Any exception from reading the intent is printed and ignored, leaving
            // receivedPersonId at its field default of 0 for the load and the update.
            e.printStackTrace();
        }

        Person person = dbHelper.getStukSmol(receivedPersonId);

        // Prefilling lets the user change just one field; the other two are saved with their
        // loaded text, trimmed.
        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePerson();
            }
        });
    }

    private void updatePerson() {
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();

        if (rabota.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите вид работ",
                    Toast.LENGTH_LONG).show();
            return;
        }
        else if (zena.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену",
                    Toast.LENGTH_LONG).show();
            return;
        }
        else if (ed.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите единицу измерения",
                    Toast.LENGTH_LONG).show();
            return;
        }
        else {
            Person person = new Person(rabota, zena, ed);
            // The update is done before goBack, so StukaturSmolensk is opened only after the write
            // call has returned.
            dbHelper.updatePersonRecordStukSmol(receivedPersonId, UpdateRecordStukSmol.this, person);
            goBack();
        }
    }

    private void goBack() {
        Intent i = new Intent(this, StukaturSmolensk.class);
        // With CLEAR_TOP, an existing StukaturSmolensk has the activities above it in the task,
        // this one included, finished instead of stacked on.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
