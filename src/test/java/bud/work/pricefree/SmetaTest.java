/*
 * Tests the estimate list screen Smeta and the forms that add and rename an estimate under
 * Robolectric, checking started intents, toasts and the rows DatabaseAccessSmeta returns.
 * newEstimate and texts are package-visible so that SmetaSendExcelTest can build estimates and
 * read list rows the same way. A long press on a row opens a dialog whose items 0, 1 and 2 the
 * tests use for rename, clone and delete; longPressFirstAndChoose opens a fresh Smeta for this, so
 * the estimate must be saved first.
 */
package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.AddRecord.AddRecordSmeta;
import bud.work.pricefree.UpdateRecord.UpdateSmetaName;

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

/** The list of estimates (Smeta): create, rename, clone, delete. */
@RunWith(RobolectricTestRunner.class)
public class SmetaTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /** Saves an estimate with items given as {work, quantity, price, unit} and returns its id. */
    static long newEstimate(String name, String[]... items) {
        DatabaseAccessSmeta db = new DatabaseAccessSmeta(RuntimeEnvironment.getApplication());
        db.saveNewSmeta(new PersonSmeta(name));
        // Spisok_Smeta lists the newest estimate first, as the first test shows, so index 0 is the
        // one just saved.
        long id = db.Spisok_Smeta().get(0).getId();
        for (String[] item : items) {
            // The total is stored as the double's decimal string: 2.5 × 400 gives "1000.0" and 3 ×
            // 150 gives "450.0".
            String total = String.valueOf(Double.parseDouble(item[1]) * Double.parseDouble(item[2]));
            // Constructor order is estimate id, work, quantity, price, unit, total, matching the
            // item array plus the computed total.
            db.saveNewRecordSmetaFull(new PersonSmetaPunkt(id, item[0], item[1], item[2], item[3], total));
        }
        return id;
    }

    /**
     * Reads the text of the view with the given id from each row view the list currently holds as
     * a child, in row order.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static RecyclerView list(Smeta smeta) {
        return smeta.findViewById(R.id.recycler_smeta);
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // A null intent, when nothing was started, fails on the next line with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The list must already have at least one row; with none, getChildAt(0) returns null and the
     * long press throws.
     */
    private static Smeta longPressFirstAndChoose(int option) {
        Smeta smeta = Robolectric.buildActivity(Smeta.class).setup().get();
        list(smeta).getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        return smeta;
    }

    @Test
    public void createdEstimatesAreListedNewestFirstAndAnEmptyNameSavesNothing() {
        Smeta smeta = Robolectric.buildActivity(Smeta.class).setup().get();
        // At start the list has no rows.
        assertEquals(0, list(smeta).getChildCount());
        smeta.findViewById(R.id.add_smeta_button).performClick();
        Intent add = next(smeta, AddRecordSmeta.class);

        AddRecordSmeta form = Robolectric.buildActivity(AddRecordSmeta.class, add).setup().get();
        ((EditText) form.findViewById(R.id.AddRabot)).setText("   ");
        form.findViewById(R.id.AddNewRabot).performClick();
        assertEquals("Введите название сметы", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(new DatabaseAccessSmeta(form).Spisok_Smeta().isEmpty());

        for (String name : new String[]{"Кухня", "Ванная"}) {
            // Each name gets a freshly built form from the same intent, since a successful save
            // leaves the form and returns to Smeta.
            form = Robolectric.buildActivity(AddRecordSmeta.class, add).setup().get();
            ((EditText) form.findViewById(R.id.AddRabot)).setText(name);
            form.findViewById(R.id.AddNewRabot).performClick();
            // The return intent's flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other
            // flag set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(form, Smeta.class).getFlags());
        }
        smeta = Robolectric.buildActivity(Smeta.class).setup().get();
        // Newest first: "Ванная", saved second, comes before "Кухня".
        assertEquals(List.of("Ванная", "Кухня"), texts(list(smeta), R.id.smeta_punkt));
    }

    @Test
    public void renamingChangesTheName() {
        long id = newEstimate("Дом");
        Smeta smeta = longPressFirstAndChoose(0);
        Intent rename = next(smeta, UpdateSmetaName.class);
        // The estimate id travels as the USER_ID extra; 0 is only the default for when it is
        // missing.
        assertEquals(id, rename.getLongExtra("USER_ID", 0));

        UpdateSmetaName form = Robolectric.buildActivity(UpdateSmetaName.class, rename).setup().get();
        EditText name = form.findViewById(R.id.AddRabot);
        // The rename form opens pre-filled with the current name.
        assertEquals("Дом", name.getText().toString());
        name.setText("Дача");
        form.findViewById(R.id.AddNewRabot).performClick();
        next(form, Smeta.class);

        smeta = Robolectric.buildActivity(Smeta.class).setup().get();
        assertEquals(List.of("Дача"), texts(list(smeta), R.id.smeta_punkt));
    }

    @Test
    public void cloningAddsACopyWithTheSameItems() {
        long id = newEstimate("Дом", new String[]{"Штукатурка стен", "2.5", "400", "м²"}, new String[]{"Покраска", "3", "150", "м²"});
        Smeta smeta = longPressFirstAndChoose(1);
        // The copy takes the name plus " (копия)" and is listed first, as the newest estimate.
        assertEquals(List.of("Дом (копия)", "Дом"), texts(list(smeta), R.id.smeta_punkt));

        DatabaseAccessSmeta db = new DatabaseAccessSmeta(smeta);
        // Index 0 is the copy, because the list is newest first.
        long copy = db.Spisok_Smeta().get(0).getId();
        List<PersonSmetaPunkt> original = db.SmetaGo(id);
        List<PersonSmetaPunkt> copied = db.SmetaGo(copy);
        assertEquals(2, copied.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(original.get(i).getVid_rabot(), copied.get(i).getVid_rabot());
            // Quantities and prices are compared as parsed numbers, so only the value must match,
            // not its string form.
            assertEquals(Double.parseDouble(original.get(i).getKolichestvo()), Double.parseDouble(copied.get(i).getKolichestvo()), 0);
            assertEquals(Double.parseDouble(original.get(i).getZena()), Double.parseDouble(copied.get(i).getZena()), 0);
            assertEquals(original.get(i).getValuta(), copied.get(i).getValuta());
        }
        // The copy's sum is rebuilt from its items: 1000 + 450 = 1450.
        assertEquals(1450, db.getSumma(copy), 0);
    }

    @Test
    public void deletingRemovesTheEstimateAndItsItems() {
        long id = newEstimate("Дом", new String[]{"Штукатурка стен", "2.5", "400", "м²"});
        Smeta smeta = longPressFirstAndChoose(2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the confirmation queued on the main looper before the toast, list and
        // database are checked.
        shadowOf(getMainLooper()).idle();

        assertEquals("Смета удалена", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(smeta).getChildCount());
        DatabaseAccessSmeta db = new DatabaseAccessSmeta(smeta);
        assertTrue(db.Spisok_Smeta().isEmpty());
        // The estimate's items go too, not only its list entry.
        assertTrue(db.SmetaGo(id).isEmpty());
    }
}
