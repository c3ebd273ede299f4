/*
 * Confirmation screen for deleting one advance payment of an estimate. onCreate reads the advance
 * id, estimate id and scroll position from the Intent, loads the amount and the estimate name
 * through the shared DatabaseAccessSmeta, and shows the formatted amount. Confirming deletes the
 * row and reopens SmetaFull for the same estimate with the received scroll position. Declining
 * just finishes the activity.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class DeleteAvans extends AppCompatActivity {
    TextView avans_textView;
    Button delit, no_del;
    /**
     * Read from the Intent in onCreate. Both default to 0 when the extra is absent.
     */
    private long avans_punkt_id, Smeta_id;
    int scrollPosition;
    String smeta_name;
    String avans_for_dell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_avans);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        avans_textView = findViewById(R.id.avans_sum_dell);
        delit = findViewById(R.id.button_dell_avans);   // удалить
        no_del = findViewById(R.id.button_no_del_avans);// оставить

        try {
            avans_punkt_id = getIntent().getLongExtra("AVANS_PUNKT_ID", 0);
            Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
            // -1 when no position was passed. It is forwarded unchanged to SmetaFull.
            scrollPosition = getIntent().getIntExtra("scroll_position", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Получаю аванс из SQL и делаю вывод на экран
        DatabaseAccessSmeta abc = DatabaseAccessSmeta.getInstance(this);
        abc.open();
        // getSmetaAvans closes the connection after reading, so getSmetaName reopens it itself.
        // The explicit open and close around them add no extra connection.
        PersonSmetaAvans personSmetaAvans = abc.getSmetaAvans(avans_punkt_id, Smeta_id);
        smeta_name = abc.getSmetaName(Smeta_id).getRabota();
        abc.close();
        avans_for_dell = personSmetaAvans.getAvans_summa();
        // Double.parseDouble throws if the stored amount is null or not numeric. For "1500" it
        // yields 1500.0 before formatting.
        avans_textView.setText((NumberFormatter.format(Double.parseDouble(avans_for_dell))) + " руб.");

        // выбор кнопок
        delit.setOnClickListener(view -> delAvans());
        no_del.setOnClickListener(view -> no_delAvans());
    }

    // Выполняю удаление аванса
    private void delAvans() {
        DatabaseAccessSmeta abc = DatabaseAccessSmeta.getInstance(this);
        abc.open();
        // deleteAvans leaves the connection open, which is why close() follows it.
        abc.deleteAvans(avans_punkt_id, this);
        abc.close();

        Intent intent = new Intent(this, SmetaFull.class);
        intent.putExtra("USER_ID", Smeta_id);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition);
        // If SmetaFull is already in the task, FLAG_ACTIVITY_CLEAR_TOP removes the activities
        // above it, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    // Отмена удаления аванса
    private void no_delAvans() {
        finish();
    }

}
