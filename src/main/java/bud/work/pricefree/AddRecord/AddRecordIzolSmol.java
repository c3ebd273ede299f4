/*
 * Activity for adding one entry of work name, price and unit. The unit comes from a spinner filled
 * from R.array.ed. The button calls savePerson, which rejects empty text or the unpicked unit with
 * a toast. Otherwise it writes a Person through DatabaseAccess.saveNewRecordIzolSmol and returns
 * to IzolSmolensk with goBackHome.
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
import bud.work.pricefree.IzolSmolensk;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordIzolSmol extends AppCompatActivity {

    private Spinner spin;
    private EditText AddRabot;
    private EditText AddZena;
    private Button AddNewRabot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = (EditText) findViewById(R.id.AddRabot);
        AddZena = (EditText) findViewById(R.id.AddZena);
        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = (Button) findViewById(R.id.AddNewRabot);

        //Заполняем спинер
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
        // The dropdown list gets the standard spinner row, while the closed spinner keeps
        // simple_list_item_1.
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


    private DatabaseAccess dbHelper;


    private void savePerson() {
        // Trimming turns space-only input into "", so "  " fails the emptiness check just like an
        // untouched field.
        String AddRabot1 = AddRabot.getText().toString().trim();
        String AddZena1 = AddZena.getText().toString().trim();
        String Ed = spin.getSelectedItem().toString();
        dbHelper = new DatabaseAccess(this);

        // The nested ifs give a fixed order of work name, price, unit, with one toast for the
        // first failure and no database call.
        if (AddRabot1.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
        } else {
            if (AddZena1.length() == 0) {
                Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            } else {
                // A selection equal to this literal is refused as if no unit had been picked. The
                // price itself is stored as text without a numeric check.
                if (Ed.equals("Единица измерения")) {
                    Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
                } else {
                    Person person = new Person(AddRabot1, AddZena1, Ed);
                    // goBackHome runs only after this save returns, so the list opens only after a
                    // successful insert call.
                    dbHelper.saveNewRecordIzolSmol(person);
                    goBackHome();

                }
            }
        }
    }

    private void goBackHome() {
        Intent intent = new Intent(this, IzolSmolensk.class);
        // With CLEAR_TOP, an IzolSmolensk already in the task is reused: the activities above it,
        // this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
