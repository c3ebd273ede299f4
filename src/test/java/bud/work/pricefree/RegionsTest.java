/*
 * Drives the region screens through Robolectric: the region list opens a region page, the page's
 * WebView loads the region's web page, and a load error sends the user to one of six offline menus
 * whose category rows open lists read from the local database. Each test builds an activity, acts
 * on it, catches the intent it started with getNextStartedActivity, and builds the next activity
 * from that intent by hand. The helpers rows and collect read the text that adapters actually
 * draw, and tap clicks a row the way a user would.
 */
package bud.work.pricefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import bud.work.pricefree.offline.BetonVologdaOffline;
import bud.work.pricefree.offline.OfflineEkaterinburg;
import bud.work.pricefree.offline.OfflineMosObl;
import bud.work.pricefree.offline.OfflinePeterburg;
import bud.work.pricefree.offline.OfflineSmolensk;
import bud.work.pricefree.offline.OfflineTula;
import bud.work.pricefree.offline.OfflineVologda;

/** The region list, a region's page, its offline menu and the offline lists. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /**
     * Region pages load this prefix plus their own page file name, as in the Barnaul checks that
     * append "barnaul.php".
     */
    private static final String PAGES = "https://prices.example/contacts/stroy/raszenki/";

    @Test
    public void theFirstScreenListsTheRegions() {
        // setup() runs create, start and resume, so the list and its adapter exist before they are
        // read.
        Regiones regiones = Robolectric.buildActivity(Regiones.class).setup().get();
        List<String> shown = rows(regiones.findViewById(R.id.listView));
        // The rows must match the first column of RegionData.REGIONES exactly, in the same order.
        assertEquals(75, shown.size());
        for (int i = 0; i < 75; i++) {
            assertEquals(RegionData.REGIONES[i][0], shown.get(i));
        }
    }

    @Test
    public void tappingARegionOpensItsPage() {
        Regiones regiones = Robolectric.buildActivity(Regiones.class).setup().get();
        ListView listView = regiones.findViewById(R.id.listView);
        // The row is found by its label rather than a fixed index, so the test still holds if rows
        // are reordered; a missing label gives -1.
        int barnaul = rows(listView).indexOf("Барнаул и Алтайский край");
        tap(listView, barnaul);

        // Robolectric records the intent without launching anything, so the test builds the next
        // activity itself from that intent.
        Intent started = shadowOf(regiones).getNextStartedActivity();
        assertEquals(Barnaul.class.getName(), started.getComponent().getClassName());
        Barnaul page = Robolectric.buildActivity(Barnaul.class, started).setup().get();
        // The shadow WebView fetches nothing; it only records the URL the activity asked it to
        // load.
        assertEquals(PAGES + "barnaul.php", web(page).getLastLoadedUrl());
    }

    @Test
    public void aPageErrorOpensTheOfflineMenuAndFinishes() {
        Barnaul page = Robolectric.buildActivity(Barnaul.class).setup().get();
        failPage(page);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(OfflineVologda.class.getName(), started.getComponent().getClassName());
        // assertEquals on getFlags means CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        // After the error the same WebView is pointed at a bundled asset page.
        assertEquals("file:///android_asset/nointernet/offline2.html", web(page).getLastLoadedUrl());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOfflineCategoryShowsThatCitysRows() {
        OfflineVologda menu = Robolectric.buildActivity(OfflineVologda.class).setup().get();
        ListView listView = menu.findViewById(R.id.listView);
        int beton = rows(listView).indexOf("Бетонные работы");
        tap(listView, beton);

        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(BetonVologdaOffline.class.getName(), started.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(BetonVologdaOffline.class, started).setup().get();
        assertEquals(List.of("Бетонирование ленточного фундамента 3150 м3", "Бетонирование плиты перекрытия 3640 м3"),
                rows(list.findViewById(R.id.listView)));
    }

    /** One region of each fallback: page error, its menu, "Бетонные работы", its city's rows. */
    @Test
    public void eachRegionFallsBackToItsCitysOfflineMenu() {
        // Each case holds a region page class, the offline menu it must fall back to, and the
        // first row expected under "Бетонные работы". Several regions share another city's menu,
        // for example Vladivostok uses OfflinePeterburg.
        Object[][] cases = {
                {MosObl.class, OfflineMosObl.class, "Бетонирование ленточного фундамента 4500 м3"},
                {Vladivostok.class, OfflinePeterburg.class, "Бетонирование ленточного фундамента 4280 м3"},
                {Krasnodar.class, OfflineEkaterinburg.class, "Бетонирование ленточного фундамента 3820 м3"},
                {Volgograd.class, OfflineTula.class, "Бетонирование ленточного фундамента 3600 м3"},
                {Belgorod.class, OfflineSmolensk.class, "Бетонирование ленточного фундамента 3380 м3"},
                {Kirov.class, OfflineVologda.class, "Бетонирование ленточного фундамента 3150 м3"},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
            failPage(page);
            Intent toMenu = shadowOf(page).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), toMenu.getComponent().getClassName());

            // start calls only create(), which is enough for the menu to fill its list.
            Activity menu = start(toMenu);
            ListView menuList = menu.findViewById(R.id.listView);
            tap(menuList, rows(menuList).indexOf("Бетонные работы"));
            Activity list = start(shadowOf(menu).getNextStartedActivity());
            // Only the first row is compared, because the cities differ in their prices.
            assertEquals(c[2], rows(list.findViewById(R.id.listView)).get(0));
        }
    }

    /** Every row of every offline menu opens a list of that row's category in the menu's city. */
    @Test
    public void everyMenuRowOpensItsOwnCategory() {
        // Each menu is paired with the table its rows come from, and that table name is used in
        // the query below.
        Object[][] menus = {
                {OfflineMosObl.class, "moscow"}, {OfflinePeterburg.class, "peterburg"},
                {OfflineEkaterinburg.class, "ekaterinburg"}, {OfflineTula.class, "tula"},
                {OfflineSmolensk.class, "smolensk"}, {OfflineVologda.class, "vologda"},
        };
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        for (Object[] m : menus) {
            @SuppressWarnings("unchecked")
            Activity menu = Robolectric.buildActivity((Class<? extends Activity>) m[0]).setup().get();
            ListView menuList = menu.findViewById(R.id.listView);
            List<String> categories = rows(menuList);
            // Every offline menu must show 28 categories.
            assertEquals(28, categories.size());
            for (int i = 0; i < categories.size(); i++) {
                List<String> expected = new ArrayList<>();
                db.open();
                // Expected rows are built in the same "vid price izmer" form that rows() produces
                // by joining a row's texts with spaces. Only the category is bound as a parameter;
                // the table name is taken from the fixed array above.
                try (Cursor cursor = db.database.rawQuery("SELECT vid, price, izmer FROM " + m[1] + " WHERE kategor = ?",
                        new String[]{categories.get(i)})) {
                    while (cursor.moveToNext()) {
                        expected.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
                    }
                }
                db.close();
                // Stops an empty category from passing, since an empty query result would
                // otherwise equal an empty list.
                assertTrue(m[1] + " " + categories.get(i), !expected.isEmpty());

                // The same menu activity is tapped for each category, and each tap leaves exactly
                // one started intent for the next line to take.
                tap(menuList, i);
                Activity list = start(shadowOf(menu).getNextStartedActivity());
                assertEquals(m[1] + " " + categories.get(i), expected, rows(list.findViewById(R.id.listView)));
            }
        }
    }

    @Test
    public void mailAndPhoneLinksGoToTheirAppsAndBackWalksThePageHistory() {
        Barnaul page = Robolectric.buildActivity(Barnaul.class).setup().get();
        WebView webView = page.findViewById(R.id.web);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The client is called directly with the link URL, as the WebView would call it when the
        // user taps a mailto link.
        client.shouldOverrideUrlLoading(webView, "mailto:info@prices.example");
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:info@prices.example"), mail.getData());
        // A tel: link must start a dial intent rather than load in the page.
        client.shouldOverrideUrlLoading(webView, "tel:+70000000000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).getNextStartedActivity().getAction());

        // A link to another page of the site stays inside the WebView instead of starting an
        // activity.
        client.shouldOverrideUrlLoading(webView, PAGES + "barnaul2.php");
        assertEquals(PAGES + "barnaul2.php", web(page).getLastLoadedUrl());
        // The shadow WebView keeps no real history, so the test sets canGoBack itself. Back then
        // either steps back in the history or finishes the page.
        web(page).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web(page).getGoBackInvocations());
        assertTrue(!page.isFinishing());
        web(page).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /**
     * Builds the row's view through the adapter and passes the position as both position and id,
     * so the list's OnItemClickListener runs as if that row were tapped, even if the row was never
     * laid out on screen.
     */
    static void tap(ListView listView, int position) {
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web));
    }

    private static void failPage(Activity page) {
        WebView webView = page.findViewById(R.id.web);
        // The current URL is passed as the failing URL, so the page reacts as if its own page load
        // had failed.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", webView.getUrl());
    }

    private static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of each row the list's adapter draws, a row's texts joined by spaces. */
    static List<String> rows(ListView listView) {
        // Each row is built fresh with a null convertView, so every adapter row is read, including
        // rows the ListView never laid out.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(listView.getAdapter().getView(i, null, listView), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // Walks depth-first and takes every TextView with non-empty text (buttons and edit fields
        // count too), skipping empty ones. A row holding "A", "" and "B" therefore reads as "A B".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
