/*
 * Loads the stored name of the estimate whose id arrives as the USER_ID extra into the add_smeta
 * form. The save button writes the trimmed text back through DatabaseAccessSmeta and returns to
 * Smeta. An empty name shows a toast and saves nothing.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import bud.work.pricefree.AddRecord.AddRecordSmeta;
import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.PersonSmeta;
import bud.work.pricefree.R;
import bud.work.pricefree.Smeta;

/**
 * Renames the estimate given by USER_ID on AddRecordSmeta's form and returns to the list.
 */
public class UpdateSmetaName extends AppCompatActivity {

    private EditText AddRabot;
    private long receivedPersonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_smeta);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        // A missing extra yields 0, and that 0 is passed unchanged to both the read and the
        // update.
        receivedPersonId = getIntent().getLongExtra("USER_ID", 0);

        AddRabot = findViewById(R.id.AddRabot);
        // The stored name goes in before the filter, which would refuse a copy's "(копия)".
        AddRabot.setText(new DatabaseAccessSmeta(this).getSmetaName(receivedPersonId).getRabota());
        AddRabot.setFilters(new InputFilter[] { AddRecordSmeta.FILTER });

        Button saveButton = findViewById(R.id.AddNewRabot);
        saveButton.setOnClickListener(v -> updateName());
    }

    private void updateName() {
        // Because the text is trimmed, a name of only spaces counts as empty below.
        String name = AddRabot.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Введите название сметы", Toast.LENGTH_LONG).show();
            return;
        }
        new DatabaseAccessSmeta(this).updateSmetaName(receivedPersonId, this, new PersonSmeta(name));

        Intent intent = new Intent(this, Smeta.class);
        // With CLEAR_TOP, if Smeta is already in the task, the activities above it are closed,
        // this one included, rather than left beneath a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
