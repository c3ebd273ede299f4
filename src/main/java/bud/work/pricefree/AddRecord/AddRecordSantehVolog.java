/*
 * Form for adding a record of work name, price and unit of measure, the unit coming from the
 * R.array.ed spinner. onCreate wires the views, and the button calls savePerson. savePerson
 * validates the input in order, then saves a Person with DatabaseAccess.saveNewRecordSantehVolog
 * and opens SantehVologda.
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
import bud.work.pricefree.SantehVologda;

public class AddRecordSantehVolog extends AppCompatActivity {
	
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
		
		ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.ed, android.R.layout.simple_list_item_1);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(adapter);
		// Both methods are intentionally inert; savePerson reads the current selection itself.
		spin.setOnItemSelectedListener(
			new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				}
				public void onNothingSelected(AdapterView<?> adapter) {
					
				}
			}
		);
		
		AddNewRabot.setOnClickListener(
			new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					savePerson();
				}
		});
    }
	
	private void savePerson() {
		// Trimmed values are what gets validated and stored, for example " 950 " is saved as "950"
		// and "   " is treated as empty.
		String rabota = AddRabot.getText().toString().trim();
		String zena = AddZena.getText().toString().trim();
		String edizm = spin.getSelectedItem().toString();
		
		// A new helper is created on each click, before the checks, so a rejected click still
		// creates one.
		dbHelper = new DatabaseAccess(this);
		
		// Each check shows a long toast and returns on failure; the record is saved only when all
		// three pass.
		if (rabota.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
			return;
		}
		if (zena.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
			return;
		}
		// The price text is not checked for being numeric. The unit fails while the selected entry
		// reads exactly as this label.
		if (edizm.equals("Единица измерения")) {
			Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
			return;
		}
		else {
			Person person = new Person(rabota, zena, edizm);
            dbHelper.saveNewRecordSantehVolog(person);
			goBackHome();
		}	
	}
    private void goBackHome() {
        Intent intent = new Intent(AddRecordSantehVolog.this, SantehVologda.class);
        // If SantehVologda is already in the task, CLEAR_TOP finishes every activity above it,
        // this form included, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
