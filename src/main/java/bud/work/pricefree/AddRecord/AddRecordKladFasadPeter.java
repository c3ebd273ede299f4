/*
 * Collects one new record from two text fields and a unit spinner and stores it for the
 * KladkaFasadPeterburg list. onCreate binds the shared add-record layout, fills the spinner from
 * the ed array and wires the button to savePerson. savePerson validates the inputs, builds a
 * Person, passes it to DatabaseAccess.saveNewRecordKladFasadPeter and then calls goBackHome to
 * return to the list.
 */
package bud.work.pricefree.AddRecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.KladkaFasadPeterburg;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordKladFasadPeter extends AppCompatActivity {

    private Spinner spin;
    private EditText AddRabot, AddZena;
    private Button AddNewRabot;
    /**
     * Set to a new DatabaseAccess on each save attempt, including rejected ones, so it refers only
     * to the most recent instance.
     */
    private DatabaseAccess dbHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);
        AddRabot = (EditText) findViewById(R.id.AddRabot);
        AddZena = (EditText) findViewById(R.id.AddZena);
        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = (Button) findViewById(R.id.AddNewRabot);

        // The ed array supplies the spinner entries; savePerson compares the selected entry's text
        // with a fixed literal, so that literal must match this array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.ed,
                android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePerson();
            }
        });
    }


    private void savePerson() {

        // Both fields are trimmed, so whitespace alone is treated as empty; the price is never
        // parsed, so any nonempty text like "12,5" or "abc" is accepted.
        String nameString = AddRabot.getText().toString().trim();
        String salaryString = AddZena.getText().toString().trim();
        String provinceString = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);
        // Validation goes name, then price, then unit; the first failing check shows a long toast
        // and returns before saving, e.g. name "X" with price "  " yields the price message.
        if (nameString.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (salaryString.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        // The spinner still showing this placeholder text means no unit was picked.
        if (provinceString.equals("Единица измерения")) {
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }

        Person person = new Person(
                nameString,
                salaryString,
                provinceString

        );
        // Only reached when every check has passed; the form is left immediately after.
        dbHelper.saveNewRecordKladFasadPeter(person);
        goBackHome();
    }

    private void goBackHome(){
        Intent intent = new Intent(this, KladkaFasadPeterburg.class);
        // CLEAR_TOP closes the activities above an existing list screen in the task, this form
        // included, instead of adding another on top; with the standard launch mode the list
        // activity is recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
