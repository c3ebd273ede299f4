/*
 * Takes a work description, a price and a unit from a spinner for a single new entry. Once each is
 * present, it stores them as a Person with DatabaseAccess.saveNewRecordGipsTula and switches to
 * GipsTula. Setup in onCreate binds the views and the button handler, and savePerson runs the full
 * read, validate and save sequence on every press.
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
import bud.work.pricefree.GipsTula;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordGipsTula extends AppCompatActivity {
    private EditText AddRabot;
    private EditText AddZena;
    private Button AddNewRabot;
    private Spinner spin;
    private DatabaseAccess dbHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = findViewById(R.id.AddRabot);
        AddZena =  findViewById(R.id.AddZena);
        spin = findViewById(R.id.spinner);
        AddNewRabot = findViewById(R.id.AddNewRabot);

        // The spinner list is R.array.ed. The entry equal to the prompt literal compared in
        // savePerson means no unit has been picked.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed,
                android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        // No work is done on selection change; savePerson reads the selected item directly when
        // the button fires.
        spin.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int position, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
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
        // Trimmed so that input of only whitespace becomes "" and is caught by the first check.
        String Rab = AddRabot.getText().toString().trim();
        String Zen = AddZena.getText().toString().trim();
        String Edi = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(AddRecordGipsTula.this);
        // Checks go work, price, unit. The first one that fails shows a toast and the method ends
        // without saving.
        if (Rab.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите вид работ",
                    Toast.LENGTH_LONG).show();
        }else {
            if (Zen.length() == 0){
                Toast.makeText(getApplicationContext(), "Введите цену",
                        Toast.LENGTH_LONG).show();
            }else {

                if (Edi.equals("Единица измерения")){
                    Toast.makeText(getApplicationContext(), "Выберите единицу измерения",
                            Toast.LENGTH_LONG).show();
                }else {

                    // The price remains trimmed text; only its emptiness was tested above.
                    Person person = new Person(Rab,Zen,Edi);
                    dbHelper.saveNewRecordGipsTula(person);
                    goBackHome();
                }
            }
        }
    }
    private void goBackHome(){
        Intent intent = new Intent(this, GipsTula.class);
        // CLEAR_TOP reuses an existing GipsTula in the task, finishing the activities above it
        // (this form too) instead of pushing a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
