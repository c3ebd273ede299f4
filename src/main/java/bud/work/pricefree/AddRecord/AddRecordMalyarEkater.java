/*
 * Shows a form that collects a work type, a price and a unit of measure, and stores them as one
 * Person record through DatabaseAccess.saveNewRecordMalyarEkater. onCreate loads the
 * activity_add_record layout, fills the unit spinner from the ed string array and sends button
 * clicks to savePerson. savePerson checks the three inputs in a fixed order. Only when all pass
 * does it write the record and call goBackHome, which opens MalyarEkaterinburg.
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
import bud.work.pricefree.MalyarEkaterinburg;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordMalyarEkater extends AppCompatActivity{
    private EditText AddRabot, AddZena;
    private Button AddNewRabot;
    private DatabaseAccess dbHelper;
    private Spinner spin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);
        AddRabot = findViewById(R.id.AddRabot);
        AddZena = findViewById(R.id.AddZena);
        spin = findViewById(R.id.spinner);
        AddNewRabot=findViewById(R.id.AddNewRabot);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed,
                android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePerson();
            }
        });
    }
    private void savePerson() {
        // Trimming turns input of only spaces, such as "   ", into an empty string, which is
        // rejected like a blank field; " 150 " is kept as "150".
        String work = AddRabot.getText().toString().trim();
        String price = AddZena.getText().toString().trim();
        String ed = spin.getSelectedItem().toString();
        dbHelper = new DatabaseAccess(this);

        // The checks run in the order work, price, unit. Each failure shows its own long toast and
        // returns, so only the first problem is reported and nothing is saved.
        if (work.length() == 0 ) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        } else if (price.length() == 0 ) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        } else if(ed.equals("Единица измерения"))   {
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }else {

            // create a Person object
            Person newPerson = new Person (work, price, ed);
            // save the new person to the database
            dbHelper.saveNewRecordMalyarEkater(newPerson);
        }

        goBackHome();
    }
    private void goBackHome() {
        Intent goBackHome = new Intent(AddRecordMalyarEkater.this, MalyarEkaterinburg.class);
        // If MalyarEkaterinburg is already in the back stack, CLEAR_TOP removes the activities
        // above it, including this form, instead of stacking another copy on top.
        goBackHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goBackHome);
    }
}
