package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.ObstroyTula;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

/**
 * Edits one row read by getObstroyTula and saves it through updatePersonRecordObstroyTula, then
 * returns to the ObstroyTula list.
 */
public class UpdateRecordObstroyTula extends AppCompatActivity {

    private EditText EditRabota, EditEd, EditZena;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;

    private long receivedPersonId; // To receive data of person for a specific ID

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_record);

        EditRabota = (EditText) findViewById(R.id.EditRabota);
        EditZena = (EditText) findViewById(R.id.EditZena);
        EditEd = (EditText) findViewById(R.id.EditEd);
        mUpdateBtn = (Button) findViewById(R.id.updateUserButton);

        dbHelper = new DatabaseAccess(this);

        // Receive the person id of the user you want to update
        try {
            // Without a "USER_ID" extra the id defaults to 1, so that row is loaded and later
            // overwritten. If this line throws, the id keeps its field default of 0.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Get record for the receivedPersonId and update the fields
        Person person = dbHelper.getObstroyTula(receivedPersonId);
        EditRabota.setText(person.getRabota());
        EditZena.setText(person.getZena());
        EditEd.setText(person.getEd());

        // Update button clicked. Call update person method
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });
    }

    private void updatePerson() {

        // Take user input from the form
        String work = EditRabota.getText().toString().trim();
        String cost = EditZena.getText().toString().trim();
        String eda = EditEd.getText().toString().trim();

            // The fields are checked in the order work, price, unit. Only the first empty one is
            // reported, and nothing is saved. The checks read the trimmed copies above, which
            // are what gets stored.
            if (work.length() == 0)
            {
                Toast.makeText(getApplicationContext(), "Введите вид работ",
                        Toast.LENGTH_LONG).show();
                return;
            }
            else if (cost.length() == 0)
            {
                Toast.makeText(getApplicationContext(), "Введите цену",
                        Toast.LENGTH_LONG).show();
                return;
            }
            else if (eda.length() == 0)
            {
                Toast.makeText(getApplicationContext(), "Введите единицу измерения",
                        Toast.LENGTH_LONG).show();
                return;
            }
            else {
                // Build the record with the edited values
                Person person = new Person(work, cost, eda);

                // Save the changes in the database
                dbHelper.updatePersonRecordObstroyTula(receivedPersonId, UpdateRecordObstroyTula.this, person);

                // Go back to the list
                goBack();
            }
    }

    private void goBack() {
        Intent intent = new Intent(this, ObstroyTula.class);
        // If the list is already in the back stack, every screen above it, this one included, is
        // closed and the list comes to the front. Otherwise a new list opens on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
