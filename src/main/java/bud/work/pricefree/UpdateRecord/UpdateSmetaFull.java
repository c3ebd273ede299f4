/*
 * Reads one item through DatabaseAccessSmeta.getSmetaFull into four fields, and saves it when the
 * button is pressed. The save checks that no field is empty, multiplies quantity by price and
 * writes all five values through updateSmetaFull. It then starts SmetaFull with the estimate id,
 * the estimate name read again from the database, the scroll position it was given and the item id
 * to blink. The ids and position arrive as extras; missing ones default to 0 for the ids and -1
 * for the position.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.PersonSmetaUpdate;
import bud.work.pricefree.R;
import bud.work.pricefree.SmetaFull;

/**
 * Edits one item of an estimate (SPISOK_ID) as AddRecordSmetaFull adds one, recomputes its total
 * and returns to the estimate (SMETA_ID) at the same place, with the item blinking.
 */
public class UpdateSmetaFull extends AppCompatActivity {

    /**
     * punktId is the row id of the edited item, and Smeta_id is the id of the estimate that
     * SmetaFull reopens.
     */
    private long punktId, Smeta_id;
    /**
     * Kept only to be sent back unchanged as scroll_position.
     */
    int scrollPosition;
    private EditText Vid_rabot, Kolichestvo, Zena;
    private AutoCompleteTextView Valuta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_smeta_full);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        punktId = getIntent().getLongExtra("SPISOK_ID", 0);
        Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
        scrollPosition = getIntent().getIntExtra("scroll_position", -1);

        Vid_rabot = findViewById(R.id.EditVid_rabot);
        Kolichestvo = findViewById(R.id.EditKolichestvo);
        Zena = findViewById(R.id.EditZena);
        Valuta = findViewById(R.id.EditValuta);

        PersonSmetaUpdate punkt = new DatabaseAccessSmeta(this).getSmetaFull(punktId);
        Vid_rabot.setText(punkt.getVid_rabot());
        Kolichestvo.setText(punkt.getKolichestvo());
        Zena.setText(punkt.getZena());
        Valuta.setText(punkt.getValuta());

        // Unit suggestions from R.array.rub_ed drop down after one typed character.
        Valuta.setThreshold(1);
        Valuta.setAdapter(ArrayAdapter.createFromResource(this, R.array.rub_ed, android.R.layout.simple_dropdown_item_1line));

        Button saveButton = findViewById(R.id.EditRabotButton);
        saveButton.setOnClickListener(v -> updatePunkt());
    }

    private void updatePunkt() {
        // Fields are checked in screen order, and the first empty one stops the save with an error
        // on the field and a toast. Text that is only spaces counts as empty after trim.
        if (Vid_rabot.getText().toString().trim().isEmpty()) {
            Vid_rabot.setError("Введите вид работ");
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            return;
        }
        if (Kolichestvo.getText().toString().trim().isEmpty()) {
            Kolichestvo.setError("Введите количество");
            Toast.makeText(getApplicationContext(), "Введите количество", Toast.LENGTH_LONG).show();
            return;
        }
        if (Zena.getText().toString().trim().isEmpty()) {
            Zena.setError("Введите цену");
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            return;
        }
        if (Valuta.getText().toString().trim().isEmpty()) {
            Valuta.setError("Введите единицу измерения");
            Toast.makeText(getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG).show();
            return;
        }

        // The same trimmed strings are parsed and stored, so the saved quantity and price are
        // exactly what was multiplied.
        String kol = Kolichestvo.getText().toString().trim();
        String zena = Zena.getText().toString().trim();
        String summa;
        try {
            // For example, "2.5" and "400" give "1000.0". Double.parseDouble rejects a comma
            // decimal such as "2,5", so such input saves nothing and only shows the toast.
            summa = String.valueOf(Double.parseDouble(kol) * Double.parseDouble(zena));
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Введите число", Toast.LENGTH_LONG).show();
            return;
        }

        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        // The item row is written before navigating, so SmetaFull already reads the new values
        // when it starts.
        databaseAccess.updateSmetaFull(punktId, this, new PersonSmetaUpdate(Vid_rabot.getText().toString().trim(), kol, zena,
                Valuta.getText().toString().trim(), summa));

        Intent intent = new Intent(this, SmetaFull.class);
        // With CLEAR_TOP, the SmetaFull already on the back stack becomes top again and this
        // screen and anything above it are finished, rather than a second estimate screen being
        // stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", Smeta_id);
        // The estimate name is read again by Smeta_id, because this screen was only given the id.
        intent.putExtra("SMETA_NAME", databaseAccess.getSmetaName(Smeta_id).getRabota());
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition);
        // The item row id, cast to int, is what SmetaFull receives as blink_position.
        intent.putExtra("blink_position", (int) punktId);
        startActivity(intent);
    }
}
