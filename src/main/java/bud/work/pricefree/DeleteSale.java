/*
 * Confirmation screen for removing one discount row of an estimate: onCreate reads the row and
 * estimate ids from the intent, loads the discount amount and estimate name through
 * DatabaseAccessSmeta, and shows the amount with a ruble suffix. Confirming deletes the row,
 * closes the database helper and reopens SmetaFull on the same estimate and scroll position;
 * declining only finishes this screen.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Asks whether to delete the discount of an estimate, as DeleteAvans does for the advance.
 */
public class DeleteSale extends AppCompatActivity {
    TextView sale_textView;
    Button delit, no_del;
    private long sale_punkt_id, Smeta_id;
    int scrollPosition;
    String smeta_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_sale);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        sale_textView = findViewById(R.id.sale_sum_dell);
        delit = findViewById(R.id.button_dell_sale);
        no_del = findViewById(R.id.button_no_del_sale);

        // Missing extras fall back to 0 for both ids and -1 for the scroll position, which is
        // handed back to SmetaFull unchanged.
        sale_punkt_id = getIntent().getLongExtra("SALE_PUNKT_ID", 0);
        Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
        scrollPosition = getIntent().getIntExtra("scroll_position", -1);

        DatabaseAccessSmeta abc = DatabaseAccessSmeta.getInstance(this);
        PersonSmetaSale personSmetaSale = abc.getSmetaSale(sale_punkt_id, Smeta_id);
        smeta_name = abc.getSmetaName(Smeta_id).getRabota();
        // The stored amount is a string; it is parsed as a double and passed to NumberFormatter
        // before the ruble suffix is appended.
        sale_textView.setText(NumberFormatter.format(Double.parseDouble(personSmetaSale.getSale_summa())) + " руб.");

        delit.setOnClickListener(view -> delSale());
        no_del.setOnClickListener(view -> finish());
    }

    private void delSale() {
        DatabaseAccessSmeta abc = DatabaseAccessSmeta.getInstance(this);
        abc.deleteSale(sale_punkt_id, this);
        abc.close();

        Intent intent = new Intent(this, SmetaFull.class);
        intent.putExtra("USER_ID", Smeta_id);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition);
        // CLEAR_TOP brings an existing SmetaFull in the back stack to the top, clearing this
        // screen above it; SmetaFull receives the estimate id under USER_ID.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
