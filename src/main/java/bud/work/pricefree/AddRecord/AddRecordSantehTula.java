/*
 * Takes a work name, a price and a unit chosen from R.array.ed and adds them as one record. The
 * button triggers savePerson, which checks the inputs one by one. When all three pass, it saves a
 * Person through DatabaseAccess.saveNewRecordSantehTula and switches to SantehTula.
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
import bud.work.pricefree.SantehTula;

public class AddRecordSantehTula extends AppCompatActivity {
	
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
		// Nothing happens on selection change; the unit is fetched from the spinner when the
		// button is pressed.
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
		// After trimming, " 300 " becomes "300", while "  " becomes "" and fails the first checks.
		String rabota = AddRabot.getText().toString().trim();
		String zena = AddZena.getText().toString().trim();
		String edizm = spin.getSelectedItem().toString();
		
		dbHelper = new DatabaseAccess(this);
		
		// Validation stops at the first empty or invalid input with a long toast, so nothing
		// reaches the database on a failed click.
		if (rabota.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
			return;
		}
		if (zena.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
			return;
		}
		// Only non-emptiness is required of the price; the unit must be an entry other than the
		// one with this label text.
		if (edizm.equals("Единица измерения")) {
			Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
			return;
		}
		else {
			Person person = new Person(rabota, zena, edizm);
            dbHelper.saveNewRecordSantehTula(person);
			goBackHome();
		}	
	}
    private void goBackHome() {
        Intent intent = new Intent(AddRecordSantehTula.this, SantehTula.class);
        // With CLEAR_TOP, a SantehTula already in the task is reused and the activities above it,
        // this form included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
