/*
 * Tests the screen of one estimate by creating estimates with SmetaTest.newEstimate and opening
 * SmetaFull on them, then reading the rendered rows with SmetaTest.texts. Changes go through the
 * add form (AddRecordSmetaFull), the edit form (UpdateSmetaFull), the delete dialog or
 * DeletePunkt, and dragging a row. Each form finishes by starting SmetaFull again, so each test
 * catches that intent with next and opens a new screen from it. The checks confirm that every row
 * shows quantity times price and that the footer shows the total of all rows.
 */
package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static bud.work.pricefree.SmetaTest.newEstimate;
import static bud.work.pricefree.SmetaTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;
import bud.work.pricefree.UpdateRecord.UpdateSmetaFull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** One open estimate (SmetaFull): its items and sum, and adding, editing, deleting and moving items. */
@RunWith(RobolectricTestRunner.class)
public class SmetaFullTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /**
     * Items are {name, quantity, price, unit}. Plaster comes to 2.5 × 400 = 1000 and paint to 3 ×
     * 150 = 450, so an estimate with both totals 1450.
     */
    private static final String[] PLASTER = {"Штукатурка стен", "2.5", "400", "м²"};
    private static final String[] PAINT = {"Покраска", "3", "150", "м²"};

    private static SmetaFull open(Intent intent) {
        SmetaFull screen = Robolectric.buildActivity(SmetaFull.class, intent).setup().get();
        // Idling the main looper runs work the screen has posted, so the list is filled before any
        // assertion reads it.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private static SmetaFull open(long id) {
        // USER_ID carries the estimate's id and SMETA_NAME becomes the screen title.
        return open(new Intent(RuntimeEnvironment.getApplication(), SmetaFull.class)
                .putExtra("USER_ID", id).putExtra("SMETA_NAME", "Дом"));
    }

    private static RecyclerView list(SmetaFull screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks which activity was started and returns its intent, so the caller can build that
     * activity with the same extras.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a row and picks an option of the edit/delete dialog. */
    private static void chooseOnRow(SmetaFull screen, int row, int option) {
        // getChildAt counts laid-out rows, which matches adapter positions here because both rows
        // fit on screen. Option 0 leads to the edit form and option 1 to the delete confirmation.
        list(screen).getChildAt(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    @Test
    public void openingShowsTheItemsAndTheSum() {
        SmetaFull screen = open(newEstimate("Дом", PLASTER, PAINT));

        assertEquals("Дом", screen.getTitle().toString());
        assertEquals(List.of("Штукатурка стен", "Покраска"), texts(list(screen), R.id.vid_rabot));
        assertEquals(List.of("2.5", "3"), texts(list(screen), R.id.kolichestvo));
        assertEquals(List.of("400", "150"), texts(list(screen), R.id.zena));
        // Whole sums show no decimal part, for example 2.5 × 400 appears as "1000".
        assertEquals(List.of("1000", "450"), texts(list(screen), R.id.result));
        assertEquals("1450", text(screen, R.id.full_result));
        // The "no items" hint must be hidden while the estimate has rows.
        assertEquals(View.GONE, screen.findViewById(R.id.net_punktov).getVisibility());
    }

    @Test
    public void itemsAddedByHandShowQuantityTimesPriceAndTheNewSum() {
        SmetaFull screen = open(newEstimate("Дом"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.net_punktov).getVisibility());

        for (String[] item : new String[][]{PLASTER, PAINT}) {
            // Runs the screen's options-menu handler for the add item, which starts the add form.
            shadowOf(screen).clickMenuItem(R.id.addMenu);
            AddRecordSmetaFull form = Robolectric.buildActivity(AddRecordSmetaFull.class, next(screen, AddRecordSmetaFull.class)).setup().get();
            type(form, R.id.AddVid_rabot, item[0]);
            type(form, R.id.AddZena, item[2]);
            type(form, R.id.proba, item[3]);
            form.findViewById(R.id.AddNewRabot).performClick();
            // Saving with an empty quantity shows a toast and starts nothing.
            assertEquals("Введите количество", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());
            // A lone "." passes the emptiness check but is not a number, so a second, different
            // toast must appear.
            type(form, R.id.AddKolichestvo, ".");
            form.findViewById(R.id.AddNewRabot).performClick();
            assertEquals("Введите число", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());

            type(form, R.id.AddKolichestvo, item[1]);
            form.findViewById(R.id.AddNewRabot).performClick();
            // Saving starts SmetaFull again, and the loop reopens the screen from that intent
            // before adding the next item.
            screen = open(next(form, SmetaFull.class));
        }

        assertEquals(List.of("Штукатурка стен", "Покраска"), texts(list(screen), R.id.vid_rabot));
        assertEquals("both rows fit, so the list stays at its top", 0, list(screen).getScrollY());
        assertEquals(List.of("2.5", "3"), texts(list(screen), R.id.kolichestvo));
        assertEquals(List.of("м²", "м²"), texts(list(screen), R.id.izm));
        assertEquals(List.of("400", "150"), texts(list(screen), R.id.zena));
        assertEquals(List.of("1000", "450"), texts(list(screen), R.id.result));
        assertEquals("1450", text(screen, R.id.full_result));
    }

    @Test
    public void editingAnItemChangesItAndTheSum() {
        long id = newEstimate("Дом", PLASTER, PAINT);
        SmetaFull screen = open(id);
        chooseOnRow(screen, 0, 0);
        Intent edit = next(screen, UpdateSmetaFull.class);
        // SmetaGo lists the estimate's items in order, so the first item's id is the id that the
        // edit intent must carry.
        long punkt = new DatabaseAccessSmeta(screen).SmetaGo(id).get(0).getId();
        assertEquals(punkt, edit.getLongExtra("SPISOK_ID", 0));

        UpdateSmetaFull form = Robolectric.buildActivity(UpdateSmetaFull.class, edit).setup().get();
        assertEquals("Штукатурка стен", text(form, R.id.EditVid_rabot));
        assertEquals("2.5", text(form, R.id.EditKolichestvo));
        type(form, R.id.EditVid_rabot, "Штукатурка потолка");
        type(form, R.id.EditKolichestvo, "3");
        form.findViewById(R.id.EditRabotButton).performClick();
        Intent back = next(form, SmetaFull.class);
        assertEquals(id, back.getLongExtra("USER_ID", 0));
        // On return the edited item's id comes back as the int extra blink_position, hence the
        // cast.
        assertEquals((int) punkt, back.getIntExtra("blink_position", -1));

        screen = open(back);
        assertEquals(List.of("Штукатурка потолка", "Покраска"), texts(list(screen), R.id.vid_rabot));
        // After the edit, 3 × 400 = 1200, and 1200 + 450 gives 1650.
        assertEquals(List.of("1200", "450"), texts(list(screen), R.id.result));
        assertEquals("1650", text(screen, R.id.full_result));
    }

    @Test
    public void deletingAnItemFromTheDialogOrDeletePunktRemovesIt() {
        long id = newEstimate("Дом", PLASTER, PAINT);
        SmetaFull screen = open(id);
        chooseOnRow(screen, 1, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation dialog names the item being deleted, here the second row.
        assertEquals("Покраска", ((TextView) confirm.findViewById(R.id.dialog_del_vid)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Advances the looper's clock by a second, so work posted with a delay after the
        // confirmation runs before the list is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("Штукатурка стен"), texts(list(screen), R.id.vid_rabot));
        assertEquals("1000", text(screen, R.id.full_result));

        long punkt = new DatabaseAccessSmeta(screen).SmetaGo(id).get(0).getId();
        DeletePunkt delete = Robolectric.buildActivity(DeletePunkt.class, new Intent(screen, DeletePunkt.class)
                .putExtra("SPISOK_ID", punkt).putExtra("SMETA_ID", id)).setup().get();
        assertEquals("Штукатурка стен", text(delete, R.id.punkt_for_dell));
        delete.findViewById(R.id.button_dell).performClick();

        screen = open(next(delete, SmetaFull.class));
        // With the last item gone, no rows are laid out and the empty hint shows again.
        assertEquals(0, list(screen).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.net_punktov).getVisibility());
    }

    @Test
    public void draggingAnItemOntoTheNextSwapsThemAlsoAfterReopening() {
        long id = newEstimate("Дом", PLASTER, PAINT);
        SmetaFull screen = open(id);
        RecyclerView list = list(screen);
        float x = list.getWidth() / 2f;
        // The drag runs from the vertical center of row 0 to the center of row 1, in the list's
        // own coordinates.
        float from = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        float to = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;

        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Holding the press past the long-press timeout (with 100 ms to spare) is what starts the
        // drag.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long now = SystemClock.uptimeMillis();
        // Move and up share the down event's downTime, so the list treats them as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("Покраска", "Штукатурка стен"), texts(list, R.id.vid_rabot));
        // The position numbers are redrawn after the swap, so each row shows its new place.
        assertEquals(List.of("1", "2"), texts(list, R.id.num));
        // Reopening reads the order from the database again, which shows the swap was saved and
        // not only drawn.
        screen = open(id);
        assertEquals(List.of("Покраска", "Штукатурка стен"), texts(list(screen), R.id.vid_rabot));
        assertEquals(List.of("450", "1000"), texts(list(screen), R.id.result));
    }
}
