/*
 * Gathers a work description, a price and a unit for one new entry. It validates them in
 * savePerson, stores them as a Person through DatabaseAccess.saveNewRecordGipsMos and then goes
 * back to Gips. The view references bound in onCreate are the only state kept between button
 * presses.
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
import bud.work.pricefree.Gips;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordGipsMos extends AppCompatActivity {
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

        // Spinner items are loaded from R.array.ed. Picking the item whose text matches the prompt
        // string in savePerson is treated as having no unit.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed,
                android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        // Left empty: the chosen unit is read at save time with getSelectedItem rather than
        // tracked here.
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
        // Text is trimmed first, so an entry of only spaces becomes "" and is rejected below.
        String Rab = AddRabot.getText().toString().trim();
        String Zen = AddZena.getText().toString().trim();
        String Edi = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(AddRecordGipsMos.this);
        // Validation stops at the first empty or unselected field, in the order work, price, unit.
        // It shows one toast and skips the write.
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

                    // The price is stored as the trimmed string; only an empty value is refused.
                    Person person = new Person(Rab,Zen,Edi);
                    dbHelper.saveNewRecordGipsMos(person);
                    goBackHome();
                }
            }
        }
    }
    private void goBackHome(){
        Intent intent = new Intent(this, Gips.class);
        // With CLEAR_TOP, an existing Gips in the task is brought forward and every activity above
        // it, this form included, is finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
