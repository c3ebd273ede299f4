/*
 * Edits one ObstroyMos record. The row id comes from the Intent, the row is read through
 * DatabaseAccess into three fields, and the update button writes the trimmed, non-empty values
 * back under that id. After a successful save it navigates to the Obstroy screen. receivedPersonId
 * ties the load and the save to the same row.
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
import bud.work.pricefree.Obstroy;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordObstroyMos extends AppCompatActivity {
    private EditText EditRabota, EditZena, EditEd;
    private long receivedPersonId;
    private Button mUpdateBtn;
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
            Intent receivingIntent = getIntent();
            // A missing "USER_ID" extra falls back to row 1.
            receivedPersonId = receivingIntent.getLongExtra("USER_ID",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        Person mPerson = dbHelper.getObstroyMos(receivedPersonId);
        EditRabota.setText(mPerson.getRabota());
        EditZena.setText(mPerson.getZena());
        EditEd.setText(mPerson.getEd());
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePerson();
            }
        });
    }

    private void updatePerson() {
        String prof = EditRabota.getText().toString().trim();
        String price = EditZena.getText().toString().trim();
        String size = EditEd.getText().toString().trim();

        // Trimmed input is checked field by field. A field of spaces alone counts as empty, only
        // its toast shows, and no update runs.
        if (prof.length() == 0){
            Toast.makeText(getApplicationContext(),"Введите вид работ",Toast.LENGTH_LONG).show();
        } else if (price.length() == 0) {
            Toast.makeText(getApplicationContext(),"Введите цену",Toast.LENGTH_LONG).show();
        } else if (size.length() == 0) {
            Toast.makeText(getApplicationContext(),"Введите единицу измерения",Toast.LENGTH_LONG).show();
        } else {
            // Built from the trimmed strings, so surrounding spaces are not stored.
            Person person = new Person(prof,price,size);
            dbHelper.updatePersonRecordObstroyMos(receivedPersonId,UpdateRecordObstroyMos.this,person);
            goBack();
        }
    }
    private void goBack(){
        Intent GoBackIntent = new Intent(this, Obstroy.class);
        // Returns to Obstroy with CLEAR_TOP, which closes activities above an existing instance of
        // it rather than adding another on top.
        GoBackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(GoBackIntent);
    }
}
