/*
 * Editing screen for one stored record: onCreate reads the id, loads the record through
 * DatabaseAccess.getDerevoMos and fills the three EditTexts. The update button runs updatePerson,
 * which checks the trimmed input, saves it with updatePersonRecordDerevoMos under the same id and
 * returns to Derevo. The id is kept in a field so that the later click saves to the record that
 * was loaded.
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
import bud.work.pricefree.Derevo;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordDerevoMos extends AppCompatActivity {

    private EditText EditRabota,EditZena,EditEd;
    private Button mUpdateBtn;

    private DatabaseAccess dbHelper;
    /**
     * Set once in onCreate from the USER_ID extra, or 1 when the intent carries no such extra, and
     * read again by updatePerson when saving.
     */
    private long receivedPersonId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_record);


        EditRabota = findViewById(R.id.EditRabota);
        EditZena = findViewById(R.id.EditZena);
        EditEd = findViewById(R.id.EditEd);
        // These lookups must come after setContentView, because the views cannot be found before
        // the layout is inflated.
        mUpdateBtn = findViewById(R.id.updateUserButton);

        // creating DatabaseAccess instance
        dbHelper = new DatabaseAccess(this);

        // Getting the user id from intent extra
        try{
            receivedPersonId = getIntent().getLongExtra("USER_ID",1);
        }catch(Exception e){
            e.printStackTrace();
        }



        // Getting the user details from database
        Person derevoMos = dbHelper.getDerevoMos(receivedPersonId);



        // assigning the values to the EditTexts
        EditRabota.setText(derevoMos.getRabota());
        EditZena.setText(derevoMos.getZena());
        EditEd.setText(derevoMos.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });

    }
    private void updatePerson() {

        // Getting the values from EditTexts
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();
   // The fields are checked in order and only the first empty one is reported. Because of trim, an
   // entry of only spaces such as "   " has length 0 and is rejected like a blank field.
   if( rabota.length() == 0)
   {   Toast.makeText( getApplicationContext(),
           "Введите вид работ",
           Toast.LENGTH_LONG)
           .show();

       return;
   }

    if (zena.length() == 0)
    {
        Toast.makeText(getApplicationContext(),
                "Введите цену",
                Toast.LENGTH_LONG)
                .show();

        return;
    }
      if(ed.length() == 0) {

        Toast.makeText(getApplicationContext(),
                "Введите единицу измерения",
                Toast.LENGTH_LONG)
                .show();

        return;


    }

else {
       // Creating a person with new values
       Person person = new Person(rabota, zena, ed);

       // Updating the person
       dbHelper.updatePersonRecordDerevoMos(receivedPersonId, this, person);
       // Reached only when all three fields are non-empty, and only after the update call has
       // returned.
       goBack();
   }

    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if Derevo is already in the task, the activities above it are
     * closed, this editor included, so going back does not pile another screen on top.
     */
    private void goBack() {
        Intent backToMainActivity = new Intent(this, Derevo.class);
        backToMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backToMainActivity);
    }
}
