/*
 * Screen that records one new priced entry (a work description, a price and a unit from a
 * spinner), validates it and saves it through DatabaseAccess.saveNewRecordElectrikVolog. onCreate
 * sets the shared activity_add_record layout and wires the button to savePerson. After a
 * successful save, savePerson calls goBackHome to open ElectromontagVologda. Any failed check
 * shows a toast and keeps the form open without writing anything.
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
import bud.work.pricefree.ElectromontagVologda;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordElectrikVolog extends AppCompatActivity {

    /**
     * These references are set in onCreate and read by savePerson on each click. dbHelper is
     * replaced by a new instance on every save attempt.
     */
    private EditText AddRabot, AddZena;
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

        // Units are listed from the R.array.ed string array; the closed spinner and the dropdown
        // list use separate item layouts.
        ArrayAdapter<? extends CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed,  android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);

        // No action on selection; savePerson fetches the chosen unit with getSelectedItem at click
        // time.
        spin.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {}
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                savePerson ();
            }
        });
    }

    private void savePerson() {
        // Trimming means a field of spaces counts as empty and fails validation. The price is kept
        // as a string and is not checked as a number.
        String workType = AddRabot.getText().toString().trim();
        String price = AddZena.getText().toString().trim();
        String unit = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);
        // The checks go work type, price, unit, and each failure shows its own long toast and ends
        // the attempt.
        if (workType.length() == 0) {
            Toast toast = Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG);
            toast.show();
        } else if (price.length() == 0) {
            Toast toast = Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG);
            toast.show();
        } else {
            // A selection whose text equals this label is not accepted, so that spinner entry
            // works only as a prompt.
            if (unit.equals("Единица измерения")) {
                Toast toast = Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // Person gets work type, price and unit, in that order.
                Person person = new Person(workType, price, unit);

                dbHelper.saveNewRecordElectrikVolog(person);

                goBackHome();
            }
        }

    }

    private void goBackHome() {
        Intent intent = new Intent(this, ElectromontagVologda.class);
        // With CLEAR_TOP, if ElectromontagVologda is already in the task, everything above it,
        // including this screen, is finished instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
