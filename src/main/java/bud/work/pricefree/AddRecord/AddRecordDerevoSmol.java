/*
 * Lets the user add one entry, made of a kind of work, a price and a unit, to the list saved
 * through DatabaseAccess.saveNewRecordDerevoSmol. onCreate loads the layout, binds the views,
 * fills the spinner and hooks the button to savePerson. savePerson checks the fields in order and
 * saves only when all three pass. goBackHome then shows DerevoSmolensk.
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
import bud.work.pricefree.DerevoSmolensk;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordDerevoSmol extends AppCompatActivity {

    /**
     * AddRabot is read as the kind of work and AddZena as the price, as the empty-field prompts in
     * savePerson show.
     */
    private EditText AddRabot, AddZena;
    private Button AddNewRabot;
    private Spinner spin;
    private DatabaseAccess dbHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);


        AddRabot = findViewById(R.id.AddRabot);
        AddZena = findViewById(R.id.AddZena);
        spin = findViewById(R.id.spinner);
        AddNewRabot = findViewById(R.id.AddNewRabot);


        SpinnerInfo();

        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePerson();
            }
        });
    }

    private void SpinnerInfo() {

        // Items come from R.array.ed. The first check in savePerson expects one of them to be the
        // placeholder "Единица измерения".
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
    }

    private void savePerson() {

        // trim() strips outer whitespace, so "  " counts as an empty kind of work.
        String nameString = AddRabot.getText().toString().trim();
        String emailString = AddZena.getText().toString().trim();
        String phoneString = spin.getSelectedItem().toString();
        dbHelper = new DatabaseAccess(this);

        // Validation is sequential. For example, a price with no kind of work yields only the
        // first toast, and no record is written.
        if (nameString.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
        } else {
            if (emailString.length() == 0) {
                Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            } else {
                if (phoneString.equals("Единица измерения")) {
                    Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
                } else {
                    // Person gets kind of work, price and unit in that order. The price is stored
                    // as entered text with no numeric check.
                    Person person = new Person(nameString, emailString, phoneString);
                    dbHelper.saveNewRecordDerevoSmol(person);
                    goBackHome();
                }
            }
        }

    }

    private void goBackHome() {

        Intent intent = new Intent(this, DerevoSmolensk.class);
        // CLEAR_TOP clears this form and any other activities above an existing DerevoSmolensk
        // rather than adding a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
