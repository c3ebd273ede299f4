/*
 * Gathers a work type, a price and a unit for one new entry, saves it through
 * DatabaseAccess.saveNewRecordObstroyEkater and returns to ObstroyEkaterinburg. onCreate binds the
 * shared add-record layout and fills the unit spinner. A button click is the only path into
 * savePerson, which reads all three inputs. Only a form that passes every check reaches the save
 * and goBackHome.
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
import bud.work.pricefree.ObstroyEkaterinburg;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordObstroyEkater extends AppCompatActivity {
    private DatabaseAccess dbHelper;

    private EditText AddRabot;
    private EditText AddZena;
    private Spinner spin;
    private Button AddNewRabot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = findViewById(R.id.AddRabot);
        AddZena = findViewById(R.id.AddZena);
        spin = findViewById(R.id.spinner);
        AddNewRabot = findViewById(R.id.AddNewRabot);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.ed, android.R.layout.simple_list_item_1);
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
        // Trimming means a field of only spaces has length 0 and is rejected the same as an empty
        // one.
        String rabot = AddRabot.getText().toString().trim();
        String zena = AddZena.getText().toString().trim();
        String ed = spin.getSelectedItem().toString();


        dbHelper = new DatabaseAccess(this);
        // Checks run in the order work type, price, unit, and only the first failure shows a
        // toast. For example, with both text fields blank only the work-type message appears.
        if(rabot.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
        } else if (zena.length() == 0){
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
        } else if (ed.equals("Единица измерения")){
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
        } else {
            Person person = new Person(rabot,zena,ed);
            // Saving comes before navigation, so the target screen is opened only after the write
            // call has returned.
            dbHelper.saveNewRecordObstroyEkater(person);
            goBackHome();
        }
    }

    private void goBackHome() {
        Intent homeIntent = new Intent(this, ObstroyEkaterinburg.class);
        // Without FLAG_ACTIVITY_SINGLE_TOP, an ObstroyEkaterinburg already in the task is finished
        // and recreated, and the activities above it, this form included, are closed. If there is
        // none, a new one starts on top of this form.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }
}
