/*
 * Lets the user enter one record for the Svarka list: a work text, a price text and a unit picked
 * from the R.array.ed spinner. onCreate inflates the shared activity_add_record layout, binds its
 * views and sends button taps to savePerson. savePerson reads the three values, rejects the first
 * missing one with a toast, and otherwise passes a Person to DatabaseAccess.saveNewRecordSvarkaMos
 * before goBackHome opens Svarka.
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
import bud.work.pricefree.Person;
import bud.work.pricefree.R;
import bud.work.pricefree.Svarka;

public class AddRecordSvarkaMos extends AppCompatActivity {

    private EditText AddRabot, AddZena;
    private Spinner spin;
    private Button AddNewRabot;

    private DatabaseAccess dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout already being set.
        setContentView(R.layout.activity_add_record);

        AddRabot = (EditText) findViewById(R.id.AddRabot);
        AddZena = (EditText) findViewById(R.id.AddZena);
        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = (Button) findViewById(R.id.AddNewRabot);

        // адаптер
        final ArrayAdapter<?> adapter =
                ArrayAdapter.createFromResource(this, R.array.ed,
                        android.R.layout.simple_list_item_1);

        // The closed spinner draws with simple_list_item_1, while the open list uses the dropdown
        // row layout set here.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);

        //AdapterView OnItemSelectedListener
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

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


    private void savePerson (){
        // Trimming makes whitespace-only input count as empty in the check below; for example, "
        // 12 " becomes "12".
        String rabota = AddRabot.getText().toString().trim();
        String zena = AddZena.getText().toString().trim();
        // Holds whichever R.array.ed entry is selected, which may still be the placeholder
        // rejected below.
        String spinner = spin.getSelectedItem().toString();

        dbHelper = new DatabaseAccess(this);
        if (rabota.length() == 0){
            Toast.makeText(getApplicationContext(),"Введите вид работ", Toast.LENGTH_LONG).show();
        } else {
        if (zena.length() == 0){
        Toast.makeText(getApplicationContext(),"Введите цену", Toast.LENGTH_LONG).show();
        } else {
        if (spinner.equals("Единица измерения")){
        Toast.makeText(getApplicationContext(),"Выберите единицу измерения", Toast.LENGTH_LONG).show();
        } else {
            Person person = new Person(rabota,zena,spinner);
            dbHelper.saveNewRecordSvarkaMos(person);
            // Reached only when all three checks pass, so after any toast the form stays open for
            // correction.
            goBackHome();
        }}}
        }

    private void goBackHome() {
        Intent intent = new Intent(this,Svarka.class);
        // With CLEAR_TOP, an existing Svarka instance in the back stack has everything above it
        // closed, this form included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
