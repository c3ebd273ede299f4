/*
 * Reads a work name, a price and a spinner unit, refuses blank or unset values with a toast, and
 * otherwise saves them through DatabaseAccess.saveNewRecordDemontagSmol before opening
 * DemontagSmolensk. onCreate only sets up the views; all reading, checking and saving happens in
 * savePerson when the button is pressed, and navigation follows only a successful save.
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
import bud.work.pricefree.DemontagSmolensk;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordDemontagSmol extends AppCompatActivity {

    private EditText AddRabot;
    private EditText AddZena;
    private Spinner spin;
    private Button AddNewRabot;
    /**
     * This is replaced with a new DatabaseAccess on each savePerson call, before any check runs.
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

        // The spinner list comes from R.array.ed. The literal tested in savePerson must equal one
        // of these entries, or no choice is ever refused by that check.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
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
            public void onClick(View view) {
                savePerson();
            }
        });

    }

    private void savePerson(){
        String name = AddRabot.getText().toString().trim();
        String price = AddZena.getText().toString().trim();
        // The unit is compared without trimming, so the selected text must match the label exactly
        // to be refused.
        String unit = spin.getSelectedItem().toString();
        dbHelper = new DatabaseAccess(this);

        // These tests use the trimmed text, so input of only spaces is rejected like an empty
        // field.
        if (name.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
        } else if (price.length() == 0){
            // Only the first failing field is reported. For example, name "Door" with price ""
            // shows this toast and returns without saving or leaving the form.
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
        } else if (unit.equals("Единица измерения")){
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
        }
        else {
            // Name and price are the trimmed strings, so "  Door  " becomes "Door". The price is
            // kept as text with no numeric check.
            Person person = new Person(name, price, unit);
            dbHelper.saveNewRecordDemontagSmol(person);
            goBackHome();
        }
    }

    private void goBackHome(){
        Intent intent = new Intent(this, DemontagSmolensk.class);
        // If DemontagSmolensk is on the back stack, CLEAR_TOP finishes this form and any activity
        // above it and recreates that instance. Otherwise a new DemontagSmolensk starts above this
        // form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
