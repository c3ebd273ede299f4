/*
 * Handles adding one roofing record: the user types the work and its price, picks a unit, and the
 * entry is saved with DatabaseAccess.saveNewRecordKrovelVolog before KrovelVologda is opened.
 * onCreate prepares the views, sets the spinner items from R.array.ed and sends clicks to
 * savePerson. savePerson checks the inputs one after another and exits on the first gap with a
 * toast. On success it wraps the three strings in a Person, stores it and navigates back.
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
import bud.work.pricefree.KrovelVologda;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordKrovelVolog extends AppCompatActivity {

    /**
     * Values from these views are trimmed before use, so surrounding spaces never reach the
     * database.
     */
    private EditText AddRabot, AddZena;
    private Spinner spin;
    private Button AddNewRabot;
    private DatabaseAccess dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = (EditText)findViewById(R.id.AddRabot);
        AddZena = (EditText)findViewById(R.id.AddZena);
        spin = (Spinner)findViewById(R.id.spinner);
        AddNewRabot = (Button)findViewById(R.id.AddNewRabot);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin.setAdapter(adapter);
        // Nothing to react to on selection; savePerson reads the chosen item directly when the
        // button is pressed.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id)
            {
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

    private void savePerson() {
        // Trim turns "   " into "", which the length check then rejects.
        String AddRabotString = AddRabot.getText().toString().trim();
        String AddZenaString = AddZena.getText().toString().trim();
        String spinString = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);

        if (AddRabotString.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (AddZenaString.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        // This label is not accepted as a unit, so leaving the spinner on it blocks the save.
        if (spinString.equals("Единица измерения")) {
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        } else {
            Person person = new Person(AddRabotString, AddZenaString, spinString);
            // Only this Vologda table method is called; each add form writes to its own save
            // method.
            dbHelper.saveNewRecordKrovelVolog(person);
            goBackHome();
        }
    }

    private void goBackHome() {
        Intent intent = new Intent(this, KrovelVologda.class);
        // CLEAR_TOP closes this form together with any screens above an existing KrovelVologda, so
        // no duplicate list is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
