/*
 * Entry form for a new record holding a work name, a price and a unit of measure from R.array.ed.
 * onCreate binds the views and sends button clicks to savePerson. savePerson validates the three
 * values in order, saves a Person via DatabaseAccess.saveNewRecordSantehSmol and opens
 * SantehSmolensk.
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
import bud.work.pricefree.SantehSmolensk;

public class AddRecordSantehSmol extends AppCompatActivity {
	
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
		// Empty callbacks; the chosen unit matters only when savePerson reads getSelectedItem.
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
		// Leading and trailing spaces are removed first, so a blank-only entry counts as empty and
		// " 80 " is stored as "80".
		String rabota = AddRabot.getText().toString().trim();
		String zena = AddZena.getText().toString().trim();
		String edizm = spin.getSelectedItem().toString();
		
		// The helper field is replaced on each click, even when validation below then rejects the
		// input.
		dbHelper = new DatabaseAccess(this);
		
		// Only the first failing check reports a problem; its return stops the save and skips
		// navigation.
		if (rabota.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
			return;
		}
		if (zena.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
			return;
		}
		// Any non-empty price text passes. The unit passes unless its text equals this label.
		if (edizm.equals("Единица измерения")) {
			Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
			return;
		}
		else {
			Person person = new Person(rabota, zena, edizm);
            dbHelper.saveNewRecordSantehSmol(person);
			goBackHome();
		}	
	}
    private void goBackHome() {
        Intent intent = new Intent(AddRecordSantehSmol.this, SantehSmolensk.class);
        // CLEAR_TOP makes an existing SantehSmolensk come to the top by finishing the activities
        // above it, this form among them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
