/*
 * Loads one stored record by id, lets the user edit its three text fields and saves them back.
 * onCreate reads the id from the launching intent, fetches the record with getKrovelPeter and
 * fills the EditText views. The button then runs updatePerson, which stops at the first empty
 * field. Otherwise it writes the trimmed values to the same id with updatePersonRecordKrovelPeter
 * and returns to KrovelPeterburg.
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
import bud.work.pricefree.KrovelPeterburg;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordKrovelPeter extends AppCompatActivity {

    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;
    /**
     * Shared by the load in onCreate and the save in updatePerson, so the form writes back the
     * same row it was filled from.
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
            // With no "USER_ID" extra the id falls back to 1. If the call throws, the trace is
            // printed and the field keeps its Java default of 0.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Because the stored values are shown, an untouched field is saved as it was but trimmed:
        // a stored " 150 " goes back as "150".
        Person person = dbHelper.getKrovelPeter(receivedPersonId);

        //Display Received User data on our Views
        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                updatePerson();
            }
        });

    }

    private void updatePerson() {
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();

        // Emptiness is tested on the trimmed copy that gets saved, so a field of only spaces
        // counts as empty. The first empty field shows its toast and
        // nothing is written.
        String em = EditRabota.getEditableText().toString().trim();
        if (em.length() == 0) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Введите вид работ", Toast.LENGTH_LONG);
            toast.show();
            return;
        }
        String em1 = EditZena.getEditableText().toString().trim();
        if (em1.length() == 0) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Введите цену", Toast.LENGTH_LONG);
            toast.show();
            return;
        }
        String em2 = EditEd.getEditableText().toString().trim();
        if (em2.length() == 0) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Введите единицу измерения", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        Person person = new Person(rabota, zena, ed);
        dbHelper.updatePersonRecordKrovelPeter(receivedPersonId,this, person);

        goBack();
    }

    private void goBack() {

        Intent goBack = new Intent(this, KrovelPeterburg.class);
        // If the list screen is already on the back stack, CLEAR_TOP closes every activity above
        // it, this form included, so Back does not return here.
        goBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goBack);
    }
}
