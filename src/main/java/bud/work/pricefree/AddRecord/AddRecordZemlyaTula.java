/*
 * Collects a work description, a price and a spinner-chosen unit and stores them as a Person via
 * DatabaseAccess.saveNewRecordZemlyaTula. The button runs savePerson, which reads the inputs at
 * click time, stops with a toast at the first empty or unselected one, and otherwise saves and
 * calls goBackHome to open ZemlyanRabotTula.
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
import bud.work.pricefree.ZemlyanRabotTula;

public class AddRecordZemlyaTula extends AppCompatActivity {
    private EditText AddRabot, AddZena;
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

        // Spinner items come from the ed string array; savePerson rejects the item whose text is
        // exactly "Единица измерения", so renaming that item must be matched there.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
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

    private void savePerson() {
        // Считываем введёные данные
        String work = AddRabot.getText().toString().trim();
        // Price stays trimmed text and only emptiness is checked, so " 150 " is saved as "150" and
        // non-numeric text also passes.
        String price = AddZena.getText().toString().trim();
        String ed = spin.getSelectedItem().toString();
        dbHelper = new DatabaseAccess(this);

        // The first failing check shows its toast and returns, so a click gives at most one
        // message; a work field of only spaces trims to length 0 and blocks saving even with a
        // price entered.
        if (work.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (price.length() == 0) {
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        if (spin.getSelectedItem().toString().equals("Единица измерения")) {
            Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }
        Person person = new Person(work, price, ed);
        dbHelper.saveNewRecordZemlyaTula(person);
        goBackHome();

    }

    private void goBackHome() {
        //Переходим на основной экран
        Intent intent = new Intent(AddRecordZemlyaTula.this, ZemlyanRabotTula.class);
        // If ZemlyanRabotTula is already in the task, this flag removes the activities above it,
        // this form included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
