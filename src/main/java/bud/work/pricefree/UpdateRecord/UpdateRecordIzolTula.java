/*
 * Loads one stored row of three text values into an edit form and writes the edited values back
 * through DatabaseAccess. onCreate reads the row id from the intent, fetches the row with
 * getIzolTula and pre-fills the fields. The button runs updatePerson, which validates the fields,
 * saves them with updatePersonRecordIzolTula under the same id and returns to IzolTula.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.IzolTula;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordIzolTula extends AppCompatActivity {

    // Add Edit Text
    private EditText EditRabota, EditZena, EditEd;

    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;
    /**
     * Set in onCreate and reused by updatePerson, so both act on the same row.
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
        Person row;

        try {
            // Falls back to row 1 when the intent has no "USER_ID" extra.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        row = dbHelper.getIzolTula(receivedPersonId);

        EditRabota.setText(row.getRabota());
        EditZena.setText(row.getZena());
        EditEd.setText(row.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });


    }

    /**
     * Checks the trimmed values in order and returns at the first empty one after a toast. For
     * example, "  " in the first field trims to "" and stops the save before the other fields are
     * checked.
     */
    private void updatePerson() {
        String Rabota = EditRabota.getText().toString().trim();
        String Zena = EditZena.getText().toString().trim();
        String Ed = EditEd.getText().toString().trim();

        Context context = getApplicationContext();

        if (Rabota.length() == 0) {
            Toast toast = Toast.makeText(context, "Введите вид работ", Toast.LENGTH_LONG);
            toast.show();
            return;
        } else if (Zena.length() == 0) {
            Toast toast = Toast.makeText(context, "Введите цену", Toast.LENGTH_LONG);
            toast.show();
            return;
        } else if (Ed.length() == 0) {
            Toast toast = Toast.makeText(context, "Введите единицу измерения", Toast.LENGTH_LONG);
            toast.show();
            return;
        } else {
            Person person = new Person(Rabota, Zena, Ed);
            dbHelper.updatePersonRecordIzolTula(receivedPersonId, this, person);
            goBack();
        }

    }

    private void goBack() {
        Intent intent = new Intent(this, IzolTula.class);
        // If IzolTula is already in the task, CLEAR_TOP closes the activities above it, this one
        // included, rather than adding another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
