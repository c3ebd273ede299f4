/*
 * Confirmation screen for deleting one estimate item. onCreate reads the item and estimate ids
 * from the launching intent, shows the item's work-type text and keeps the estimate name. The
 * delete button removes the item and returns to SmetaFull with the estimate id, name and saved
 * scroll position. Cancel just closes the screen.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class DeletePunkt extends AppCompatActivity {

    private long Smeta_id;

    private long smetaPunktID;

    String vid_rabot_for_dell;
    String smeta_name;
    int scrollPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_punkt);
        TextView deletedPunkt = findViewById(R.id.punkt_for_dell);
        try {
            // Missing extras default to 0 for both ids and to -1 for the scroll position, so the
            // lookups below would then use id 0.
            smetaPunktID = getIntent().getLongExtra("SPISOK_ID", 0);
            Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
            scrollPosition = getIntent().getIntExtra("scroll_position", -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        DatabaseAccessSmeta daSmeta = DatabaseAccessSmeta.getInstance(this);
        daSmeta.open();
        PersonSmetaUpdate person4 = daSmeta.getSmetaFull(smetaPunktID);
        // The name is read now, while the database is open, because the delete path needs it for
        // SmetaFull after the connection is closed.
        smeta_name = daSmeta.getSmetaName(Smeta_id).getRabota();
        daSmeta.close();
        vid_rabot_for_dell = person4.getVid_rabot();
        deletedPunkt.setText(vid_rabot_for_dell);
    }

    public void onClick(View view) {
        // яку кнопку нажали
        switch (view.getId()) {
            case R.id.button_dell:
                DatabaseAccessSmeta daSmeta = DatabaseAccessSmeta.getInstance(this);
                daSmeta.open();
                daSmeta.deleteSmetaFull(smetaPunktID, this);
                daSmeta.close();
                Intent intent = new Intent(this, SmetaFull.class);
                intent.putExtra("USER_ID", Smeta_id);
                intent.putExtra("SMETA_NAME", smeta_name);
                intent.putExtra("scroll_To_position", true);
                intent.putExtra("scroll_position", scrollPosition);
                // CLEAR_TOP removes this screen and anything else above an existing SmetaFull from
                // the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(this, intent);
                break;
            case R.id.button_otmena:
                finish();

                break;
        }
    }

    /**
     * A null intent is silently ignored; otherwise the call is logged and the intent started from
     * the given activity.
     */
    public static void startActivitySafely(DeletePunkt activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/DeletePunkt;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
