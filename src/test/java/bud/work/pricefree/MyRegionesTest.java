/*
 * Walks the user's region list from an empty database. MyRegiones starts AddRegion, each tap there
 * stores a region and returns to MyRegiones, and a rebuilt MyRegiones lists what was stored. A tap
 * on a row opens that region's own screen. A long press removes the region, finishes the screen
 * and starts it again.
 */
package bud.work.pricefree;

import static bud.work.pricefree.RegionsTest.rows;
import static bud.work.pricefree.RegionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** "My regions": empty at first, add two, open one, remove one by a long press. */
@RunWith(RobolectricTestRunner.class)
public class MyRegionesTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    @Test
    public void addOpenAndRemoveMyRegions() {
        MyRegiones mine = Robolectric.buildActivity(MyRegiones.class, new Intent()).setup().get();
        // rows and tap are helpers shared with RegionsTest; rows gives the labels the list shows.
        assertEquals(List.of(), rows(mine.findViewById(R.id.listView)));

        mine.findViewById(R.id.button_add_region).performClick();
        Intent toAdd = shadowOf(mine).getNextStartedActivity();
        assertEquals(AddRegion.class.getName(), toAdd.getComponent().getClassName());

        AddRegion add = Robolectric.buildActivity(AddRegion.class, toAdd).setup().get();
        ListView candidates = add.findViewById(R.id.listView);
        // All 75 regions are offered while none has been chosen.
        assertEquals(75, candidates.getAdapter().getCount());
        for (String region : new String[]{"Барнаул и Алтайский край", "Тула и обл."}) {
            // Rows are found by their label, so the test does not depend on where each region sits
            // in the list.
            tap(candidates, rows(candidates).indexOf(region));
            Intent back = shadowOf(add).getNextStartedActivity();
            assertEquals(MyRegiones.class.getName(), back.getComponent().getClassName());
            // The return intent carries exactly FLAG_ACTIVITY_CLEAR_TOP, so the existing
            // MyRegiones is reused rather than stacked.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
            assertEquals(region + " добавлено в Мои регионы", ShadowToast.getTextOfLatestToast());
        }

        // A new MyRegiones is built because the recorded intent is not followed automatically; it
        // lists both stored regions in this order.
        mine = Robolectric.buildActivity(MyRegiones.class, new Intent()).setup().get();
        ListView listView = mine.findViewById(R.id.listView);
        assertEquals(List.of("Барнаул и Алтайский край", "Тула и обл."), rows(listView));

        tap(listView, 1);
        // Row 1 is Тула и обл., and tapping it opens the Tula screen.
        assertEquals(Tula.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        // The long press is fired through the listener directly, with a view taken from the
        // adapter for row 0.
        listView.getOnItemLongClickListener().onItemLongClick(listView, listView.getAdapter().getView(0, null, listView), 0, 0);
        // Removing a region finishes the screen and starts MyRegiones anew; when rebuilt from that
        // intent, it lists only the other region.
        assertTrue(mine.isFinishing());
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyRegiones.class.getName(), again.getComponent().getClassName());
        assertEquals("Барнаул и Алтайский край удалено из Мои регионы", ShadowToast.getTextOfLatestToast());
        MyRegiones rebuilt = Robolectric.buildActivity(MyRegiones.class, again).setup().get();
        assertEquals(List.of("Тула и обл."), rows(rebuilt.findViewById(R.id.listView)));
    }
}
