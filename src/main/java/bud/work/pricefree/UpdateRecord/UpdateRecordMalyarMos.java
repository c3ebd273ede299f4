/*
 * Lets the user edit one stored row of three text values and save it back. onCreate reads the id
 * from the launching intent into receivedPersonId, loads the row with getMalyarMos and fills the
 * three fields. The button then calls updatePerson, which validates the trimmed text and writes it
 * under that same id before returning to the Malyar list screen.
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
import bud.work.pricefree.Malyar;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordMalyarMos extends AppCompatActivity {
    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    /**
     * Set once in onCreate and read again in updatePerson, so the save goes to the same row that
     * was loaded into the fields.
     */
    private long receivedPersonId;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);

        EditRabota = (EditText)findViewById(R.id.EditRabota);
        EditZena = (EditText)findViewById(R.id.EditZena);
        EditEd = (EditText)findViewById(R.id.EditEd);

        mUpdateBtn = (Button) findViewById(R.id.updateUserButton);
        dbHelper = new DatabaseAccess(this);

        try {
            // With no USER_ID extra in the intent, getLongExtra returns the default 1, so the row
            // with id 1 is the one loaded and later updated.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 1);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Get User details from database using user id
        // Then set it to EditViews
        Person user = dbHelper.getMalyarMos(receivedPersonId);

        EditRabota.setText(user.getRabota());
        EditZena.setText(user.getZena());
        EditEd.setText(user.getEd());


        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePerson();
            }
        });
    }

    private void updatePerson() {
        // trim() strips leading and trailing whitespace, so "  abc " is saved as "abc", and a
        // field holding only spaces ends up empty and is rejected below.
        String Rabota = EditRabota.getText().toString().trim();
        String Zena = EditZena.getText().toString().trim();
        String Ed = EditEd.getText().toString().trim();

        // The checks read the trimmed copies above, which are what gets saved.
        if (Rabota.length() == 0){
            // The checks run in field order and each one returns, so only the first empty field
            // gets a Toast and nothing is written until all three are filled.
            Toast.makeText(getApplicationContext(),
                    "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (Zena.length() == 0){
            Toast.makeText(getApplicationContext(),
                    "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        if (Ed.length() == 0){
            Toast.makeText(getApplicationContext(),
                    "Введите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }
        Person user = new Person(Rabota, Zena, Ed);
        dbHelper.updatePersonRecordMalyarMos(receivedPersonId, UpdateRecordMalyarMos.this, user);
        goBack();  // Go back to the list screen

    }

    private void goBack() {

        Intent intent = new Intent(this, Malyar.class);
        // User pressed the update button, so the page is updated
        // This flags clears the activity and opens a new one
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If the list screen is already in the task, CLEAR_TOP also finishes this edit screen, so
        // Back from the list does not reopen the old form.
        startActivity(intent);
    }
}
