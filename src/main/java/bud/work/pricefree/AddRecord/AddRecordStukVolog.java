/*
 * Records one price-list entry (work, price, unit from a spinner) through
 * DatabaseAccess.saveNewRecordStukVolog and returns to StukaturVologda. onCreate wires the shared
 * layout and button; savePerson runs on each press, checks the three inputs in order, and only
 * when all pass builds a Person, saves it and navigates.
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
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.StukaturVologda;

public class AddRecordStukVolog extends AppCompatActivity {

    private Button AddNewRabot;
    private EditText AddRabot;
    private EditText AddZena;
    private DatabaseAccess dbHelper;

    private Spinner spin;

    @Override

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_record);

        AddRabot = findViewById(R.id.AddRabot);
        AddZena = findViewById(R.id.AddZena);

        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = findViewById(R.id.AddNewRabot);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ed, android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);

        // Does nothing; the unit is read from the spinner when the button is pressed, so no
        // selection needs storing here.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> av, View v, int arg2, long arg3) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePerson();
            }
        });
    }
    private void savePerson(){

        // Trimmed input of only spaces becomes empty and is rejected. The price is never parsed,
        // so any non-blank text is saved as given.
        String rabota = AddRabot.getText().toString().trim();
        String zena = AddZena.getText().toString().trim();
        String ed = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);

        // Each press reports just the first failing field and leaves the form filled in. The unit
        // check is an exact, case-sensitive match with the prompt label.
        if (rabota.length() == 0){
            Toast.makeText(getApplicationContext(),"Введите вид работ", Toast.LENGTH_LONG).show();

        }else if (zena.length() == 0){
            Toast.makeText(getApplicationContext(),"Введите цену", Toast.LENGTH_LONG).show();

        }else if ( ed.equals("Единица измерения")){
            // the prompt item is selected, so no unit was chosen
            Toast.makeText(getApplicationContext(),"Выберите единицу измерения", Toast.LENGTH_LONG).show();

        }else {

            Person person = new Person(rabota,zena, ed);
            dbHelper.saveNewRecordStukVolog(person);

            goBackHome();

        }

    }

    /**
     * With CLEAR_TOP, an existing StukaturVologda in the task has every activity above it
     * finished, this form included; otherwise a fresh one is started.
     */
    private void goBackHome(){
        Intent i = new Intent(this, StukaturVologda.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
