/*
 * Checks how an estimate item gets its work and price from outside sources. Offline, they come
 * from the bundled database; online, from a fake server run by the PriceServerHost rule. Each test
 * opens AddRecordSmetaFull for a new estimate, picks a menu entry and follows started intents by
 * hand, and the same entries lead to offline or online screens depending on host.online. Online
 * answers arrive asynchronously, so tests wait with awaitAnswer, and the search screen sends its
 * request only once host.time passes its pause. Added works are checked by going back to the
 * rebuilt estimate and reading each item's total.
 */
package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static bud.work.pricefree.PriceServerHost.awaitAnswer;
import static bud.work.pricefree.SmetaTest.newEstimate;
import static bud.work.pricefree.SmetaTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * From an estimate item: the price search offline (Search) and online (SearchOnline), items from a
 * category of a region's price list offline (AddRecordFromRaszen, SearchInRaszen) and online
 * (SearchInRaszenOnline), and from the builder's own list on the server (AddRecordMyRaszen).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceSearchTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();
    /**
     * Provides the fake server, its clock and the online switch these tests use.
     */
    @Rule
    public final PriceServerHost host = new PriceServerHost();

    /**
     * Spinner position of the region chosen in every test; the served works are filed under
     * vologda_new.
     */
    private static final int VOLOGDA = 13;
    /**
     * Two concrete works found both in the bundled list for this region and on the fake server.
     */
    private static final String STRIP = "Бетонирование ленточного фундамента";
    private static final String SLAB = "Бетонирование плиты перекрытия";

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Opens the item form of the estimate and picks a menu entry; returns the screen it opens. */
    private static <T extends Activity> T fromItemForm(long estimate, int menuItem, Class<T> expected) {
        // The estimate id and name travel as USER_ID and SMETA_NAME, the extras the item form is
        // opened with.
        AddRecordSmetaFull form = start(AddRecordSmetaFull.class, new Intent(RuntimeEnvironment.getApplication(),
                AddRecordSmetaFull.class).putExtra("USER_ID", estimate).putExtra("SMETA_NAME", "Дом"));
        shadowOf(form).clickMenuItem(menuItem);
        return start(expected, next(form, expected));
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Lists adapter items by their toString; while no adapter has been set the result is empty, so
     * online tests must wait before reading.
     */
    private static List<String> items(AdapterView<?> list) {
        List<String> items = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    /**
     * Idling lets the spinner's selection callback run before the next step.
     */
    private static void chooseRegion(Activity activity, int spinner, int region) {
        ((Spinner) activity.findViewById(spinner)).setSelection(region);
        shadowOf(getMainLooper()).idle();
    }

    /** Types the search text; SearchOnline sends it after its 500 ms pause. */
    private void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.EnterSearch)).setText(text);
        // Advancing the host clock by 500 ms lets the delayed send of SearchOnline fire.
        host.time.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
    }

    /** Fills the quantity in the open add dialog and presses its add button. */
    private static AlertDialog addWithQuantity(String quantity) {
        // Takes the dialog that the last tap opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.AddKol)).setText(quantity);
        dialog.findViewById(R.id.AddNewRabSmetaOnline).performClick();
        // Runs main-looper work due within 400 ms, so that the effects of adding, such as the
        // toast and the list update, can be checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        return dialog;
    }

    /** Leaves by the back block and lists the works of the estimate that opens. */
    private static List<String> backToEstimate(Activity screen, int backBlock) {
        // Leaves through the back block, which must start SmetaFull.
        screen.findViewById(backBlock).performClick();
        SmetaFull estimate = start(SmetaFull.class, next(screen, SmetaFull.class));
        RecyclerView list = estimate.findViewById(R.id.recycler_view);
        List<String> works = texts(list, R.id.vid_rabot);
        List<String> totals = texts(list, R.id.result);
        // Pairs each work with its total, for example Бетонирование плиты перекрытия = 10920 for 3
        // × 3640.
        for (int i = 0; i < works.size(); i++) {
            works.set(i, works.get(i) + " = " + totals.get(i));
        }
        return works;
    }

    private void serveConcreteWorks() {
        // Serves three works for the region, two of them concrete, priced 3300 and 3800, plus one
        // concrete work for Tula, so answers must be filtered by both region and category.
        host.server.addWork("vologda_new", STRIP, "м3", "Бетонные работы")
                .addWork("vologda_new", SLAB, "м3", "Бетонные работы")
                .addWork("vologda_new", "Кладка кирпича", "м3", "Кладочные работы")
                .addWork("tula_new", "Бетонирование колонн", "м3", "Бетонные работы")
                .setPrice("vologda_price", STRIP, "3300").setPrice("vologda_price", SLAB, "3800")
                .setPrice("vologda_price", "Кладка кирпича", "2900");
    }

    @Test
    public void offlineSearchListsTheRegionsWorksAndATapFillsTheItemForm() {
        // Offline, the search entry opens Search over the bundled database.
        host.online(false);
        Search search = fromItemForm(newEstimate("Дом"), R.id.addSearch, Search.class);
        chooseRegion(search, R.id.spin_reg_search, VOLOGDA);

        search(search, "Небоскрёб");
        // A word that matches nothing shows the no-result view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_result).getVisibility());
        search(search, "Бетон");
        ListView found = search.findViewById(R.id.userListSearch);
        List<String> works = items(found);
        assertTrue(works.containsAll(List.of(STRIP, SLAB)));
        // Every hit contains the typed word regardless of case, and the no-result view hides
        // again.
        assertTrue(works.stream().allMatch(work -> work.toLowerCase().contains("бетон")));
        assertEquals(View.GONE, search.findViewById(R.id.no_result).getVisibility());

        // Tapping a hit fills the item form with its bundled price, 3640, and its unit.
        shadowOf(found).performItemClick(works.indexOf(SLAB));
        AddRecordSmetaFull form = start(AddRecordSmetaFull.class, next(search, AddRecordSmetaFull.class));
        assertEquals(SLAB, text(form, R.id.AddVid_rabot));
        assertEquals("3640", text(form, R.id.AddZena));
        assertEquals("м3", text(form, R.id.proba));
    }

    @Test
    public void onlineSearchAsksTheServerForTheRegionAndATapFillsTheItemFormWithItsPrice() throws Exception {
        serveConcreteWorks();
        // Online, the same menu entry opens SearchOnline instead.
        host.online(true);
        SearchOnline search = fromItemForm(newEstimate("Дом"), R.id.addSearch, SearchOnline.class);
        chooseRegion(search, R.id.spin_reg_search, VOLOGDA);

        search(search, "Бетон");
        ListView found = search.findViewById(R.id.userListSearch);
        // The answer arrives asynchronously, so the test waits until the adapter has been set.
        awaitAnswer(() -> found.getAdapter() != null);
        // The Tula concrete work is left out, so the chosen region filters the answer.
        assertEquals(List.of(STRIP, SLAB), items(found));

        shadowOf(found).performItemClick(0);
        AddRecordSmetaFull form = start(AddRecordSmetaFull.class, next(search, AddRecordSmetaFull.class));
        assertEquals(STRIP, text(form, R.id.AddVid_rabot));
        // The form takes the server's price, 3300, not the bundled 3150.
        assertEquals("3300", text(form, R.id.AddZena));
        assertEquals("м3", text(form, R.id.proba));
    }

    @Test
    public void offlineACategoryOfTheRegionIsListedAndTwoWorksWithQuantitiesAreAdded() {
        host.online(false);
        long estimate = newEstimate("Дом");
        AddRecordFromRaszen categories = fromItemForm(estimate, R.id.addRecordSmeta, AddRecordFromRaszen.class);
        chooseRegion(categories, R.id.spin, VOLOGDA);
        // Position 1 of the category list leads to the concrete works.
        shadowOf((ListView) categories.findViewById(R.id.listView)).performItemClick(1);
        SearchInRaszen screen = start(SearchInRaszen.class, next(categories, SearchInRaszen.class));
        ListView works = screen.findViewById(R.id.search_in_ras);
        assertEquals(List.of(STRIP, SLAB), items(works));

        shadowOf(works).performItemClick(0);
        // An empty quantity gives a warning and leaves the dialog open.
        AlertDialog dialog = addWithQuantity("");
        assertEquals("Введите количество", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        addWithQuantity("2");
        // An added work leaves the list, so the remaining work moves up to position 0.
        assertEquals(List.of(SLAB), items(works));
        shadowOf(works).performItemClick(0);
        addWithQuantity("3");
        assertEquals("Запись добавлена в смету", ShadowToast.getTextOfLatestToast());

        // Totals multiply the bundled prices by the quantities: 2 × 3150 = 6300 and 3 × 3640 =
        // 10920.
        assertEquals(List.of(STRIP + " = 6300", SLAB + " = 10920"), backToEstimate(screen, R.id.back_smeta_block));
    }

    @Test
    public void onlineTheServersCategoryOfTheRegionIsListedAndTwoWorksWithQuantitiesAreAdded() throws Exception {
        serveConcreteWorks();
        host.online(true);
        long estimate = newEstimate("Дом");
        AddRecordFromRaszen categories = fromItemForm(estimate, R.id.addRecordSmeta, AddRecordFromRaszen.class);
        chooseRegion(categories, R.id.spin, VOLOGDA);
        shadowOf((ListView) categories.findViewById(R.id.listView)).performItemClick(1);
        SearchInRaszenOnline screen = start(SearchInRaszenOnline.class, next(categories, SearchInRaszenOnline.class));
        RecyclerView works = screen.findViewById(R.id.recyclerView);
        // Waits until the server's answer fills the recycler view.
        awaitAnswer(() -> works.getChildCount() > 0);
        // The brick work belongs to another category and the Tula work to another region, so only
        // the two concrete works are listed.
        assertEquals(List.of(STRIP, SLAB), texts(works, R.id.vid_rabot_zagolovok));

        works.getChildAt(0).performClick();
        addWithQuantity("2");
        assertEquals(List.of(SLAB), texts(works, R.id.vid_rabot_zagolovok));
        works.getChildAt(0).performClick();
        addWithQuantity("3");

        // The server's prices give 2 × 3300 = 6600 and 3 × 3800 = 11400.
        assertEquals(List.of(STRIP + " = 6600", SLAB + " = 11400"), backToEstimate(screen, R.id.back_smeta_block));
    }

    /**
     * Stores the session cookie in MyPrefs with commit, which writes synchronously, before the
     * screen is opened.
     */
    private static AddRecordMyRaszen myPriceList(long estimate, String cookie) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("cookie", cookie).commit();
        return fromItemForm(estimate, R.id.addMyRaszen, AddRecordMyRaszen.class);
    }

    @Test
    public void theBuildersListIsGroupedByCategoryAndAnItemIsAdded() throws Exception {
        // The cookie maps to builder ivanov, whose three works fall into two categories.
        host.server.addSession("PHPSESSID=ivanov", "ivanov")
                .addBuilderWork("ivanov", "Укладка плитки", "1200", "м2", "Отделка")
                .addBuilderWork("ivanov", "Шпатлевка стен", "350", "м2", "Отделка")
                .addBuilderWork("ivanov", "Монтаж розетки", "400", "шт", "Электрика");
        host.online(true);
        long estimate = newEstimate("Дом");
        AddRecordMyRaszen screen = myPriceList(estimate, "PHPSESSID=ivanov");
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        awaitAnswer(() -> list.getExpandableListAdapter() != null);
        // A TreeMap makes the comparison independent of the order in which the groups arrive.
        Map<String, List<String>> groups = new TreeMap<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            List<String> works = new ArrayList<>();
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                works.add(((PersonSmetaOnline) adapter.getChild(g, c)).getVid());
            }
            groups.put((String) adapter.getGroup(g), works);
        }
        assertEquals(Map.of("Отделка", List.of("Укладка плитки", "Шпатлевка стен"), "Электрика", List.of("Монтаж розетки")), groups);

        // The group order is not fixed, so the index of the Электрика group is looked up.
        int electric = adapter.getGroup(0).equals("Электрика") ? 0 : 1;
        list.expandGroup(electric);
        // Clicks the group's first child through its flat list position, which exists only once
        // the group is expanded.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(electric, 0)), 0);
        addWithQuantity("2");
        assertEquals("Запись добавлена в смету", ShadowToast.getTextOfLatestToast());
        // The added work is removed, and since its group is then empty, only one group remains.
        assertEquals(1, adapter.getGroupCount());

        // 400 × 2 = 800.
        assertEquals(List.of("Монтаж розетки = 800"), backToEstimate(screen, R.id.back_smeta_block_my));
    }

    @Test
    public void anUnknownSessionAsksToSignInAndAMissingProfileOrAnEmptyListSaysSo() throws Exception {
        // client has a session but no builder profile, petrov is a builder with no works, and
        // stranger has no session at all.
        host.server.addSession("PHPSESSID=client", null).addSession("PHPSESSID=petrov", "petrov");
        host.online(true);
        long estimate = newEstimate("Дом");
        String[][] cases = {
                {"PHPSESSID=stranger", "Требуется авторизация"},
                {"PHPSESSID=client", "Нет профиля строителя"},
                {"PHPSESSID=petrov", "Прайс-лист пуст"}};
        for (String[] session : cases) {
            // The previous dialog is kept so that the wait ends only when a new dialog appears.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            AddRecordMyRaszen screen = myPriceList(estimate, session[0]);
            awaitAnswer(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(session[1], shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            // After the positive button, only the sign-in case closes the screen; the reference
            // comparison picks out that first case.
            assertEquals(session == cases[0], screen.isFinishing());
        }
    }
}
