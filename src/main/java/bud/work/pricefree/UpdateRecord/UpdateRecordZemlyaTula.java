/*
 * Edits one stored record chosen through the "USER_ID" extra. onCreate gets that id, loads the
 * record with getZemlyaTula and fills the three fields. The button triggers updatePerson, which
 * checks the trimmed input, saves it with updatePersonRecordZemlyaTula under the same id and goes
 * back to ZemlyanRabotTula.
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
import bud.work.pricefree.ZemlyanRabotTula;

public class UpdateRecordZemlyaTula extends AppCompatActivity {
    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;

    /**
     * Set in onCreate and used again in updatePerson, so the record shown and the record updated
     * are the same one.
     */
    private long receivedPersonId;

    private DatabaseAccess dbHelper;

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
            //receive id of the record to edit
            Intent intent = getIntent();
            // The default of 1 applies when the extra is missing; if an exception is thrown here,
            // the id stays at 0.
            receivedPersonId = intent.getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //get person detail and put in views so that user can edit them
        Person receivedPerson = dbHelper.getZemlyaTula(receivedPersonId);

        // set data to edit text
        EditRabota.setText(receivedPerson.getRabota());
        EditZena.setText(receivedPerson.getZena());
        EditEd.setText(receivedPerson.getEd());

        //handle button clicks
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //update data to database
                updatePerson();
            }
        });
    }

    /**
     * One toast per click, for the first empty field in the order Rabota, Zena, Ed; nothing is
     * written and the screen stays. After trim, a field holding only spaces has length 0 and is
     * treated as empty.
     */
    private void updatePerson() {
        //get data from edit text
        String Rabota = EditRabota.getText().toString().trim();
        String Zena = EditZena.getText().toString().trim();
        String Ed = EditEd.getText().toString().trim();

        //validate error
        if (Rabota.length() == 0) {
            Toast.makeText(
                    getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG
            ).show();
        } else if (Zena.length() == 0) {
            Toast.makeText(
                    getApplicationContext(), "Введите цену", Toast.LENGTH_LONG
            ).show();
        } else if (Ed.length() == 0) {
            Toast.makeText(
                    getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG
            ).show();
        } else {
            //save updated data to database
            Person person = new Person(Rabota, Zena, Ed);
            // The trimmed strings are written, so " 300 " is stored as "300".
            dbHelper.updatePersonRecordZemlyaTula(receivedPersonId, this, person);

            //after updating data go back to the list that shows data
            goBack();
        }

    }

    private void goBack() {
        Intent intent = new Intent(this, ZemlyanRabotTula.class);
        // If ZemlyanRabotTula already sits in the back stack, the activities above it, this one
        // included, are finished rather than another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
