/*
 * Drives the estimate screens the way a user does, following each started intent by hand: a helper
 * checks the target class of the next recorded intent and builds that activity from it. Both tests
 * start from a two-item estimate totalling 1450. They check the live total of each add or edit
 * form while typing, then the estimate's result block after every save or delete, and each of
 * those returns to a newly built SmetaFull.
 */
package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static bud.work.pricefree.SmetaTest.newEstimate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;
import bud.work.pricefree.UpdateRecord.UpdateAvans;
import bud.work.pricefree.UpdateRecord.UpdateSale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The advance and the discount of an open estimate (SmetaFull): add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class AvansSaleTest {
    /**
     * Resets the shared database accessors before each test, so the estimate created by
     * newEstimate and the screens opened afterwards all use this test's application.
     */
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /**
     * Builds the activity through setup (create, start, resume), then idles the main looper so
     * that work the screen posts while starting has run before any assertion.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Creates an estimate named Дом with two items, 2.5 × 400 = 1000 and 3 × 150 = 450, so its
     * total is 1450. It then opens SmetaFull on it, passing the id as USER_ID and the name as
     * SMETA_NAME.
     */
    private static SmetaFull openEstimate() {
        long id = newEstimate("Дом", new String[]{"Штукатурка стен", "2.5", "400", "м²"}, new String[]{"Покраска", "3", "150", "м²"});
        return start(SmetaFull.class, new Intent(RuntimeEnvironment.getApplication(), SmetaFull.class)
                .putExtra("USER_ID", id).putExtra("SMETA_NAME", "Дом"));
    }

    /**
     * Robolectric records started activities instead of launching them; this takes the next
     * recorded intent, fails unless it targets the expected class, and returns it so the caller
     * can build that screen.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** From the estimate's add screen, picks the menu entry (add advance or add discount). */
    private static <T extends Activity> T fromAddMenu(SmetaFull screen, int item, Class<T> type) {
        // The add menu opens AddRecordSmetaFull, and that screen's own menu leads to the advance
        // or discount form, so two started intents are followed.
        shadowOf(screen).clickMenuItem(R.id.addMenu);
        AddRecordSmetaFull add = start(AddRecordSmetaFull.class, next(screen, AddRecordSmetaFull.class));
        shadowOf(add).clickMenuItem(item);
        return start(type, next(add, type));
    }

    /** Taps the advance or discount block of the totals and picks edit (0) or delete (1). */
    private static <T extends Activity> T fromBlock(SmetaFull screen, int block, int option, Class<T> type) {
        // The click shows a list dialog; the most recent dialog is taken to be the one this click
        // opened.
        screen.findViewById(block).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        return start(type, next(screen, type));
    }

    /**
     * Presses the form's save or delete button and follows it back to a newly built SmetaFull,
     * whose fields therefore show what the form stored.
     */
    private static SmetaFull save(Activity form, int button) {
        form.findViewById(button).performClick();
        return start(SmetaFull.class, next(form, SmetaFull.class));
    }

    @Test
    public void advanceIsAddedEditedAndDeleted() {
        SmetaFull screen = openEstimate();
        // With neither an advance nor a discount, the whole adjustment area is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.sale).getVisibility());

        AddAvans add = fromAddMenu(screen, R.id.addAvans, AddAvans.class);
        // The add form starts from the estimate total, 1000 + 450 = 1450.
        assertEquals("1450", text(add, R.id.full_summa_avans_num));
        // Saving with an empty advance only shows a warning; no screen is started.
        add.findViewById(R.id.AddAvansButton).performClick();
        assertEquals("Введите значение аванса", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
        // A lone dot is typed before the real amount, and the totals checked afterwards show that
        // the form still computes correctly.
        type(add, R.id.AddAvans, ".");
        type(add, R.id.AddAvans, "500");
        // The remainder follows the field as it changes: 1450 − 500 = 950.
        assertEquals("950", text(add, R.id.itog_summa_avans));
        screen = save(add, R.id.AddAvansButton);
        // After the save, the estimate shows the total, the advance and the remainder side by
        // side.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.avans_block).getVisibility());
        assertEquals("1450", text(screen, R.id.smeta_result));
        assertEquals("500", text(screen, R.id.avans_result));
        assertEquals("950", text(screen, R.id.full_result));

        UpdateAvans edit = fromBlock(screen, R.id.avans_block, 0, UpdateAvans.class);
        // The edit form starts with the stored advance.
        assertEquals("500", text(edit, R.id.EditAvans));
        type(edit, R.id.EditAvans, ".");
        type(edit, R.id.EditAvans, "300");
        // 1450 − 300 = 1150.
        assertEquals("1150", text(edit, R.id.itog_summa_avans_edit));
        screen = save(edit, R.id.EditAvansButton);
        assertEquals("300", text(screen, R.id.avans_result));
        assertEquals("1150", text(screen, R.id.full_result));

        DeleteAvans delete = fromBlock(screen, R.id.avans_block, 1, DeleteAvans.class);
        // The delete screen states the amount followed by the rouble suffix.
        assertEquals("300 руб.", text(delete, R.id.avans_sum_dell));
        screen = save(delete, R.id.button_dell_avans);
        // Deleting the only adjustment hides the area again, and the result returns to the full
        // 1450.
        assertEquals(View.GONE, screen.findViewById(R.id.sale).getVisibility());
        assertEquals("1450", text(screen, R.id.full_result));
    }

    @Test
    public void discountInRoublesThenInPercentIsShownEditedAndDeleted() {
        SmetaFull screen = openEstimate();

        AddSale add = fromAddMenu(screen, R.id.addSale, AddSale.class);
        type(add, R.id.AddSaleInput, "145");
        // In the default rouble mode the suffix is plain roubles, and 1450 − 145 = 1305.
        assertEquals(" руб.", text(add, R.id.num_or_procent));
        assertEquals("1305", text(add, R.id.itog_summa));
        screen = save(add, R.id.AddSaleButton);
        // The discount block is shown while the advance block stays hidden; the share is 145 of
        // 1450, that is 10 %.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sale_block).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.avans_block).getVisibility());
        assertEquals("145", text(screen, R.id.sale_result));
        assertEquals(" (10 %)", text(screen, R.id.sale_procent));
        assertEquals("1305", text(screen, R.id.full_result));

        DeleteSale delete = fromBlock(screen, R.id.sale_block, 1, DeleteSale.class);
        assertEquals("145 руб.", text(delete, R.id.sale_sum_dell));
        // The whole adjustment area hides again once the discount is deleted.
        screen = save(delete, R.id.button_dell_sale);
        assertEquals(View.GONE, screen.findViewById(R.id.sale).getVisibility());
        assertEquals("1450", text(screen, R.id.full_result));

        // The second discount goes through the same add form after the first has been deleted.
        add = fromAddMenu(screen, R.id.addSale, AddSale.class);
        ((Spinner) add.findViewById(R.id.spinner_sale)).setSelection(1);
        shadowOf(getMainLooper()).idle();
        type(add, R.id.AddSaleInput, "20");
        // 20 % of 1450 is 290 roubles, shown beside the input, and 1450 − 290 = 1160.
        assertEquals(" % (290 руб.)", text(add, R.id.num_or_procent));
        assertEquals("1160", text(add, R.id.itog_summa));
        screen = save(add, R.id.AddSaleButton);
        // The estimate shows the discount in roubles, 290, with the percent worked out again from
        // the total.
        assertEquals("290", text(screen, R.id.sale_result));
        assertEquals(" (20 %)", text(screen, R.id.sale_procent));
        assertEquals("1160", text(screen, R.id.full_result));

        UpdateSale edit = fromBlock(screen, R.id.sale_block, 0, UpdateSale.class);
        // The edit form holds the discount in roubles, not the 20 that was typed in percent mode.
        assertEquals("290", text(edit, R.id.EditSale));
        type(edit, R.id.EditSale, "435");
        // 435 of 1450 is 30 %, which leaves 1015.
        assertEquals("1015", text(edit, R.id.itog_summa_sale_edit));
        screen = save(edit, R.id.EditSaleButton);
        assertEquals("435", text(screen, R.id.sale_result));
        assertEquals(" (30 %)", text(screen, R.id.sale_procent));
        assertEquals("1015", text(screen, R.id.full_result));
    }
}
