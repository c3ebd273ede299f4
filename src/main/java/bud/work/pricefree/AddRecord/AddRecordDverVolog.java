/*
 * Provides the entry form for the Volog list: a work type, a price and a spinner-selected unit.
 * savePerson, run from the button, checks each value, stores the resulting Person with
 * saveNewRecordDverVolog, and then goBackHome navigates to DveriVologda, so a failed check leaves
 * the user on the form.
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
import bud.work.pricefree.DveriVologda;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordDverVolog extends AppCompatActivity {
    private EditText AddRabot;
    private EditText AddZena;

    private Spinner spin;
    private Button AddNewRabot;
    private DatabaseAccess dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = findViewById(R.id.AddRabot);
        AddZena = findViewById(R.id.AddZena);

        spin = findViewById(R.id.spinner);
        AddNewRabot = findViewById(R.id.AddNewRabot);

        // R.array.ed supplies the spinner's entries, and savePerson later compares the chosen
        // entry's text with a fixed label.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);

        // The empty listener means a selection is not stored in any field; the current item is
        // read again on every save.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        AddNewRabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                savePerson();
            }
        });
    }
    private void savePerson ()
    {
        // With trim, " 750" becomes "750", and a field that holds only spaces is treated as not
        // filled in.
        String tAddRabot = AddRabot.getText().toString().trim();
        String tAddZena = AddZena.getText().toString().trim();
        String tEd = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);

        // Checks stop at the first missing value in the order work type, price, unit, and each
        // shows its own long toast.
        if (tAddRabot.length()==0){
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (tAddZena.length()==0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        // Only an exact text match with this label is refused, so every other entry in the unit
        // list is accepted.
        if (tEd.equals("Единица измерения")) {
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }

        Person person = new Person (tAddRabot,tAddZena,tEd);
        dbHelper.saveNewRecordDverVolog(person);
        goBackHome();
    }

    private void goBackHome(){
        Intent intent = new Intent(this, DveriVologda.class );
        // CLEAR_TOP returns to a DveriVologda already in the task stack by clearing the activities
        // above it; if none is there, a new one opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
