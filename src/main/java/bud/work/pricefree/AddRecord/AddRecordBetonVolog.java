/*
 * Shows a form for adding one priced entry and returns to BetonVologda once it is saved. onCreate
 * binds the two text fields, the unit spinner and the save button, then routes button clicks to
 * savePerson. savePerson validates the work text, the price text and the unit in that order.
 * Complete input becomes a Person sent to saveNewRecordBetonVolog, after which goBackHome opens
 * BetonVologda.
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

import bud.work.pricefree.BetonVologda;
import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordBetonVolog extends AppCompatActivity {

    private EditText AddRabot;
    private EditText AddZena;
    private Spinner spin;
    private Button AddNewRabot;
    private DatabaseAccess dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = (EditText) findViewById(R.id.AddRabot);
        AddZena = (EditText) findViewById(R.id.AddZena);
        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = (Button) findViewById(R.id.AddNewRabot);

        // The available units are read from R.array.ed.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ed, android.R.layout.simple_list_item_1);

        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        spin.setAdapter(adapter);

        // The chosen unit is not tracked here, because savePerson reads it directly when the
        // button is tapped.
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

        // Because of trim, typing only spaces still triggers the empty-field toast.
        String rabot = AddRabot.getText().toString().trim();
        String zena = AddZena.getText().toString().trim();
        String ed = spin.getSelectedItem().toString();

        // Every tap builds its own DatabaseAccess and overwrites the previous one in dbHelper.
        dbHelper = new DatabaseAccess(this);

        // Order matters here: an empty work field is reported first, and the unit check runs only
        // when both text fields are filled.
        if (rabot.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
        }
        else if (zena.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
        }
        else if (ed.equals("Единица измерения")){
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
        }
        else {
            // The price is kept as the trimmed string, since no numeric check is made.
            Person newPerson = new Person(rabot, zena, ed);
            dbHelper.saveNewRecordBetonVolog(newPerson);
            goBackHome();
        }
    }

    private void goBackHome() {
        Intent intent = new Intent(AddRecordBetonVolog.this, BetonVologda.class);
        // CLEAR_TOP brings back a BetonVologda already in the task and closes the activities above
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
