/*
 * Exercises two own price-list screens through their add and edit forms, following each started
 * intent by hand. Every test runs the same steps over both rows of LISTS, so each row must name a
 * list screen, its add form and its edit form, in that order. Rows are read back from the recycler
 * view as strings of work, price and unit. The deletion test also counts the database rows of four
 * lists: the two under test and the two seeded before each test.
 */
package bud.work.pricefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bud.work.pricefree.AddRecord.AddRecordBetonMos;
import bud.work.pricefree.AddRecord.AddRecordStukPeter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonMos;
import bud.work.pricefree.UpdateRecord.UpdateRecordStukPeter;

/**
 * Own price lists as the host starts them: StukaturPeterburg (its own adapter) and Beton (the
 * shared one), with rows of the same category in another city and of another category in the same
 * city kept in the database to show that each list holds only its own rows.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnPriceListTest {
    /**
     * Gives each test a new application whose own lists start empty, as the empty-list assertion
     * relies on.
     */
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /** list screen, add form, edit form */
    private static final Class<?>[][] LISTS = {
            {StukaturPeterburg.class, AddRecordStukPeter.class, UpdateRecordStukPeter.class},
            {Beton.class, AddRecordBetonMos.class, UpdateRecordBetonMos.class},
    };

    private DatabaseAccess db;

    /**
     * Seeds one row each in the StukMos and BetonPeter lists; neither screen under test may show
     * them, and deleting must leave them in place.
     */
    @Before
    public void otherLists() {
        db = new DatabaseAccess(RuntimeEnvironment.getApplication());
        db.saveNewRecordStukMos(new Person("Штукатурка в Москве", "500", "м2"));
        db.saveNewRecordBetonPeter(new Person("Бетон в Петербурге", "4000", "м3"));
    }

    @Test
    public void addControlOpensTheAddForm() {
        for (Class<?>[] list : LISTS) {
            Activity screen = start(list[0]);
            screen.findViewById(R.id.add_record).performClick();
            assertEquals(list[1].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savingWithoutPriceWarnsAndSavesNothing() {
        for (Class<?>[] list : LISTS) {
            // An empty price stops the save with a toast; nothing is started, and the list stays
            // empty.
            Activity form = fill(list[1], "Работа", "");
            assertEquals("Введите цену", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());
            assertEquals(List.of(), rows(start(list[0])));
        }
    }

    @Test
    public void onlySpacesCountAsAnEmptyFieldInTheAddAndEditForms() {
        for (Class<?>[] list : LISTS) {
            // A work name made only of spaces is rejected just like an empty one.
            fill(list[1], "   ", "450");
            assertEquals("Введите вид работ", ShadowToast.getTextOfLatestToast());
            // A real row is added first, and the positive button of row 0's dialog opens the edit
            // form for it.
            Activity form = start(list[2], choose(add(list, "Первая", "450"), 0, AlertDialog.BUTTON_POSITIVE));
            ((EditText) form.findViewById(R.id.EditZena)).setText("  ");
            // A price made of spaces is rejected on update too, so the stored row keeps 450.
            form.findViewById(R.id.updateUserButton).performClick();
            assertEquals("Введите цену", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("Первая 450 м2"), rows(start(list[0])));
        }
    }

    @Test
    public void savedRowsComeBackInTheList() {
        for (Class<?>[] list : LISTS) {
            // Rows come back in the order they were added, each with unit м2, which is the spinner
            // entry that fill selects.
            add(list, "Первая", "450");
            Activity screen = add(list, "Вторая", "300");
            assertEquals(List.of("Первая 450 м2", "Вторая 300 м2"), rows(screen));
        }
    }

    @Test
    public void editingARowChangesItInTheList() {
        for (Class<?>[] list : LISTS) {
            add(list, "Первая", "450");
            Activity screen = add(list, "Вторая", "300");
            // The positive button of the row's dialog opens the edit form for row 1.
            Intent edit = choose(screen, 1, AlertDialog.BUTTON_POSITIVE);
            assertEquals(list[2].getName(), edit.getComponent().getClassName());

            Activity form = start(list[2], edit);
            // The edit form is prefilled with the row's work name.
            assertEquals("Вторая", ((EditText) form.findViewById(R.id.EditRabota)).getText().toString());
            ((EditText) form.findViewById(R.id.EditZena)).setText("350");
            ((EditText) form.findViewById(R.id.EditEd)).setText("м3");
            form.findViewById(R.id.updateUserButton).performClick();
            // The update returns to the list screen, which is rebuilt here from the intent the
            // form started.
            screen = start(list[0], shadowOf(form).getNextStartedActivity());
            assertEquals(List.of("Первая 450 м2", "Вторая 350 м3"), rows(screen));
        }
    }

    @Test
    public void deletingARowRemovesItFromItsListAndTheDatabaseOnly() {
        // Both lists get two rows before any deletion, so the counts show which table each delete
        // touches.
        for (Class<?>[] list : LISTS) {
            add(list, "Первая", "450");
            add(list, "Вторая", "300");
        }
        Activity stukatur = start(StukaturPeterburg.class);
        // The neutral button deletes, and the list updates in place without a new screen.
        choose(stukatur, 0, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(List.of("Вторая 300 м2"), rows(stukatur));
        // The counts are StukPeter, BetonMos, StukMos and BetonPeter: only the first drops from 2
        // to 1, and the seeded lists stay at 1.
        assertEquals(List.of(1, 2, 1, 1), counts());

        Activity beton = start(Beton.class);
        choose(beton, 0, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(List.of("Вторая 300 м2"), rows(beton));
        // Deleting in Beton lowers only the BetonMos count, which shows that Beton works on that
        // table.
        assertEquals(List.of(1, 1, 1, 1), counts());
        // Row 0 was the one deleted, so Вторая remains.
        assertEquals("Вторая", db.getStukPeterList().get(0).getRabota());
    }

    /**
     * The expected lists in the deletion test depend on this order.
     */
    private List<Integer> counts() {
        return List.of(db.getStukPeterList().size(), db.getBetonMosList().size(),
                db.getStukMosList().size(), db.getBetonPeterList().size());
    }

    /**
     * Starts the screen with a null intent, for screens that need no extras.
     */
    private static Activity start(Class<?> screen) {
        return start(screen, null);
    }

    private static Activity start(Class<?> screen, Intent intent) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** Fills the add form (unit: the first after the prompt) and presses its button. */
    private static Activity fill(Class<?> addForm, String rabota, String zena) {
        Activity form = start(addForm);
        ((EditText) form.findViewById(R.id.AddRabot)).setText(rabota);
        ((EditText) form.findViewById(R.id.AddZena)).setText(zena);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        form.findViewById(R.id.AddNewRabot).performClick();
        // The form is returned so that callers can check for a toast or a started screen.
        return form;
    }

    /** Adds a row through the add form and returns the list screen it goes back to. */
    private static Activity add(Class<?>[] list, String rabota, String zena) {
        // A successful save must start the list screen; when the save fails, no intent is recorded
        // and this line fails on null.
        Intent back = shadowOf(fill(list[1], rabota, zena)).getNextStartedActivity();
        assertEquals(list[0].getName(), back.getComponent().getClassName());
        return start(list[0], back);
    }

    /** Taps a row, presses a button of its dialog and returns what that started, if anything. */
    private static Intent choose(Activity screen, int row, int button) {
        ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        // The row tap opens an alert dialog; the tests use its positive button to edit and its
        // neutral button to delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets work posted by the button run before the started intent is read; null means
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Only the children that the recycler view has laid out are read, which holds every row of
     * these short lists.
     */
    private static List<String> rows(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list, i, R.id.rabota) + " " + text(list, i, R.id.zena) + " " + text(list, i, R.id.ed));
        }
        return rows;
    }

    private static String text(ViewGroup list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
