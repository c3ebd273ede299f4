/*
 * Lets the user edit one stored row: onCreate takes a row id from the launching intent, loads that
 * row with getKladFasadPeter and puts its rabota, zena and ed values into three text fields. The
 * update button calls updatePerson, which checks the edited fields, saves them under the same id
 * with updatePersonRecordKladFasadPeter and then returns to KladkaFasadPeterburg.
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
import bud.work.pricefree.KladkaFasadPeterburg;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class UpdateRecordKladFasadPeter extends AppCompatActivity {
    private EditText EditRabota;
    private EditText EditZena;
    private EditText EditEd;
    private Button mUpdateBtn;
    private DatabaseAccess dbHelper;
    /**
     * Set only in onCreate and reused by updatePerson, so the row that is saved is the row that
     * was loaded.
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

        //Get person id of the clicked item
        try {
            Intent receivingEnd = getIntent();
            // Without a USER_ID extra the default 1 is used, so row 1 is loaded and later
            // overwritten.
            receivedPersonId = receivingEnd.getLongExtra("USER_ID", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Person kladFasadPeter = dbHelper.getKladFasadPeter(receivedPersonId);
        EditRabota.setText(kladFasadPeter.getRabota());
        EditZena.setText(kladFasadPeter.getZena());
        EditEd.setText((kladFasadPeter.getEd()));

        mUpdateBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updatePerson();
                    }
                }
        );
    }

    private void updatePerson() {
        String rabota = EditRabota.getText().toString().trim();
        String zena = EditZena.getText().toString().trim();
        String ed = EditEd.getText().toString().trim();
        // Fields are checked in the order rabota, zena, ed; the first empty one shows a long toast
        // and returns before anything is saved. Because of trim, a field holding only spaces, such
        // as "  ", counts as empty.
        if (rabota.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите вид работ",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (zena.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите цену",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (ed.length() == 0) {
            Toast.makeText(getApplicationContext(),
                    "Введите единицу измерения",
                    Toast.LENGTH_LONG).show();
            return;
        }

        Person person = new Person(rabota, zena, ed);
        dbHelper.updatePersonRecordKladFasadPeter(receivedPersonId, this, person);

        goBack();

    }

    private void goBack() {
        Intent intent = new Intent(this, KladkaFasadPeterburg.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above a KladkaFasadPeterburg already in
        // the task, this one included, instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity(intent);
    }

}
