/*
 * Lists the regions that can still be added and lets the user add one with a tap, after which the
 * app returns to MyRegiones. The list is read once from DatabaseAccess at start, and a tap looks
 * up the region id by its text and updates it. A banner ad loads and refreshes automatically for
 * as long as the screen is alive.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.List;

public class AddRegion extends AppCompatActivity implements MaxAdViewAdListener {

    /**
     * The banner view from the layout; onDestroy stops its refresh and destroys it.
     */
    private MaxAdView adViewBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_region);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        // Получить контроллер для управления режимом
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(
                getWindow(), getWindow().getDecorView());

        // Для тёмного фона: иконки белые
        windowInsetsController.setAppearanceLightStatusBars(false);

            // Adview banner
        adViewBanner = findViewById(R.id.ad_view_banner);

        loadAd();

        // Открываем БД для записи
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Получаем список регионов для добавления
        List<String> listAR = databaseAccess.MyListRegionsAdd();
        databaseAccess.close();

        // Находим ListView на layout в который будем добавлять список
        ListView listView = findViewById(R.id.listView);
        // Each row uses the region_list layout and shows the region name string.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.region_list, listAR);
        listView.setAdapter(adapter);

        // Обработчик клика элемента списка
        listView.setOnItemClickListener((parent, itemClicked, position, id) -> {
            // The row text is the only data the ArrayAdapter holds, so the region id has to be
            // looked up by name.
            String strText = parent.getItemAtPosition(position).toString();

            // Получаем id региона
            int id_region = databaseAccess.getID(strText);


            databaseAccess.update(id_region);

            Intent intentM = new Intent(AddRegion.this, MyRegiones.class);
            // CLEAR_TOP returns to an existing MyRegiones in the task and closes this screen above
            // it.
            intentM.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentM);

            Toast.makeText(AddRegion.this, strText + " добавлено в Мои регионы", Toast.LENGTH_LONG).show();
        });

    }

    /**
     * The listener is set before loadAd so that load callbacks reach this activity, and
     * auto-refresh keeps the banner reloading until it is stopped in onDestroy.
     */
    private void loadAd()
    {
        // Load the ad
        adViewBanner.setListener(this);
        adViewBanner.loadAd();
        adViewBanner.startAutoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Refresh is stopped and the banner destroyed before super.onDestroy, with null checks in
        // case onCreate did not reach the banner lookup.
        if(adViewBanner != null) adViewBanner.stopAutoRefresh();
        if(adViewBanner != null) adViewBanner.destroy();
        super.onDestroy();
    }

    /**
     * The listener callbacks are all empty; they exist only to satisfy MaxAdViewAdListener, so ad
     * failures are silently ignored.
     */
    @Override
    public void onAdClicked(final MaxAd ad) { }

    @Override
    public void onAdDisplayed(final MaxAd ad) { }

    @Override
    public void onAdHidden(final MaxAd ad) { }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) { }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final com.applovin.mediation.MaxError error) { }

    @Override
    public void onAdExpanded(final MaxAd ad)
    {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) { }


}
