/*
 * Lets the user enter a work item with its price and pick a unit from R.array.ed, then saves it.
 * Pressing the button runs savePerson. savePerson trims the text inputs, rejects empty fields or
 * the unit label entry, stores a Person through DatabaseAccess.saveNewRecordSantehPeter and
 * navigates to SantehPeterburg.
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
import bud.work.pricefree.SantehPeterburg;

public class AddRecordSantehPeter extends AppCompatActivity {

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
		// The selection listener does nothing; savePerson asks the spinner for its current item
		// directly.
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
		// " 1200 " becomes "1200" after trimming, and a field of only blanks becomes "" and fails
		// the check below.
		String rabota = AddRabot.getText().toString().trim();
		String zena = AddZena.getText().toString().trim();
		String edizm = spin.getSelectedItem().toString();
		
		dbHelper = new DatabaseAccess(this);
		
		// The first failing check shows its toast and returns, so the user sees one problem per
		// click and the database call is skipped.
		if (rabota.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
			return;
		}
		if (zena.length() == 0) {
			Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
			return;
		}
		// The price is accepted as any non-empty text. The unit fails when the selected entry
		// reads exactly as this label.
		if (edizm.equals("Единица измерения")) {
			Toast.makeText(getApplicationContext(), "Выберите единицу измерения", Toast.LENGTH_LONG).show();
			return;
		}
		else {
			Person person = new Person(rabota, zena, edizm);
            dbHelper.saveNewRecordSantehPeter(person);
			goBackHome();
		}	
	}
    private void goBackHome() {
        Intent intent = new Intent(AddRecordSantehPeter.this, SantehPeterburg.class);
        // If SantehPeterburg is already in the back stack, CLEAR_TOP removes everything above it,
        // this form included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
