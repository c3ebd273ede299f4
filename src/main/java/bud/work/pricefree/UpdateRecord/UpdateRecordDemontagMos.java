/*
 * Edits a single row fetched through getDemontagMos. The id comes from the USER_ID extra, the
 * Rabota, Zena and Ed values are prefilled into three text fields, and the button runs
 * updatePerson, which checks the values and saves them under that same id. receivedPersonId and
 * dbHelper are set in onCreate and shared with updatePerson, and the click listener is attached
 * only after the fields are filled. A successful save leads back to DemontagMoskva.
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
import bud.work.pricefree.DemontagMoskva;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordDemontagMos extends AppCompatActivity {

    private Button mUpdateBtn;
    private EditText EditRabota, EditZena, EditEd;
    private DatabaseAccess dbHelper;
    /**
     * Assigned once in onCreate and read again by updatePerson, which ties the save to the loaded
     * row.
     */
    private long receivedPersonId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_record);

        EditRabota = (EditText) findViewById(R.id.EditRabota);
        EditZena = (EditText) findViewById(R.id.EditZena);
        EditEd= (EditText) findViewById(R.id.EditEd);
        mUpdateBtn = (Button) findViewById(R.id.updateUserButton);

        dbHelper = new DatabaseAccess(this);

        try {

            // getLongExtra yields 1 when no USER_ID was sent, so row 1 is opened in that case.
            receivedPersonId = getIntent().getLongExtra("USER_ID",1);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        Person receivedPerson = dbHelper.getDemontagMos(this.receivedPersonId);
        EditRabota.setText(receivedPerson.getRabota());
        EditZena.setText(receivedPerson.getZena());
        EditEd.setText(receivedPerson.getEd());

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });
    }

    private void updatePerson()
    {

        // The trimmed text is what gets saved, and the checks below measure the trimmed text. A
        // field of only spaces is treated as empty.
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();

        // Fields are checked in turn and the first blank one stops the save; a Rabota of three
        // spaces trims to length 0 and shows the first toast.
        if (rabota.length() == 0) {

            Toast toast = Toast.makeText(getApplicationContext(),"Введите вид работ", Toast.LENGTH_LONG);
            toast.show();
        }

        else if(zena.length() == 0)
        {
            Toast toast = Toast.makeText(getApplicationContext(),"Введите цену", Toast.LENGTH_LONG);
            toast.show();
        }

        else if(ed.length() == 0)
        {
            Toast toast = Toast.makeText(getApplicationContext(),"Введите единицу измерения", Toast.LENGTH_LONG);
            toast.show();
        }

        else {
            Person updateRecord = new Person(rabota, zena, ed);
            dbHelper.updatePersonRecordDemontagMos(receivedPersonId,this,updateRecord);

            // Navigation happens only on this branch, so a failed check leaves the user on this
            // screen to fill in the field.
            goBack();
        }
    }

    private void goBack() {
        Intent goBackToMain = new Intent(UpdateRecordDemontagMos.this, DemontagMoskva.class);
        goBackToMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goBackToMain);
    }
}
