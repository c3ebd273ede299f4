/*
 * Adds a priced work entry: it takes a description, a price and a unit, then stores them through
 * dbHelper's saveNewRecordOblizVolog. The unit spinner lists the entries of the R.array.ed
 * resource on the shared activity_add_record layout. A button click runs savePerson, which trims
 * and checks the inputs before building a Person. Once the entry is saved, goBackHome returns to
 * OblizVologda.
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
import bud.work.pricefree.OblizVologda;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

public class AddRecordOblizVolog extends AppCompatActivity {

    private EditText AddRabot;
    private EditText AddZena;
    private Spinner spin;
    private DatabaseAccess dbHelper;
    private Button AddNewRabot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);

        AddRabot = (EditText) findViewById(R.id.AddRabot);
        AddZena = (EditText) findViewById(R.id.AddZena);
        spin = (Spinner) findViewById(R.id.spinner);
        AddNewRabot = (Button) findViewById(R.id.AddNewRabot);

        ArrayAdapter<? extends CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ed, android.R.layout.simple_list_item_1);
        // The collapsed spinner uses simple_list_item_1, while the open list uses the platform's
        // dropdown item layout.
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
            public void onClick(View view) {
                savePerson();
            }
        });

    }

    private void savePerson()
    {
        // Values are trimmed before checking: "  Painting " is saved as "Painting", and a field
        // holding only spaces is treated as empty.
        String work = AddRabot.getText().toString().trim();
        String price = AddZena.getText().toString().trim();
        String unit = spin.getSelectedItem().toString();



        dbHelper = new DatabaseAccess(this);
        // The order is work, price, unit. Any failed check shows its own toast and returns, so a
        // partly filled form never reaches the save line.
        if(work.length()==0)
        {
            Toast.makeText(getApplicationContext(),"Введите вид работ",Toast.LENGTH_LONG).show();
            return;
        } if(price.length()==0)
        {
            Toast.makeText(getApplicationContext(),"Введите цену",Toast.LENGTH_LONG).show();
            return;
        } if(unit.equals("Единица измерения"))
        {
            // A selected entry with exactly this text is refused as a unit.
            Toast.makeText(getApplicationContext(),"Выберите единицу измерения",Toast.LENGTH_LONG).show();
            return;
        } else
        {
            Person person = new Person(work,price,unit);
            dbHelper.saveNewRecordOblizVolog(person);
            goBackHome();
        }
    }

    private void goBackHome()
    {
        // CLEAR_TOP, with OblizVologda already in the task, finishes everything above it, so Back
        // from there skips this form.
        Intent intent = new Intent(this, OblizVologda.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
