/*
 * Drives the estimate screen SmetaFull under Robolectric through three menu entries and checks the
 * intents it starts and the .xls file it writes. Each test first calls chooseFromMenu, which saves
 * an estimate, records its id in a field and opens the screen on that id. excelFolder relies on
 * that id to find the export folder under getFilesDir(). The workbook is read back with Apache
 * POI, and its bytes are compared with what the content URI in the started intent yields. The last
 * test then deletes the estimate from the Smeta list to check that the export folder goes with it.
 */
package bud.work.pricefree;

import static android.os.Looper.getMainLooper;
import static bud.work.pricefree.SmetaTest.newEstimate;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** An open estimate (SmetaFull) sent as text, exported to Excel and opened or sent, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SmetaSendExcelTest {
    @Rule
    public final FreshDatabases freshDatabases = new FreshDatabases();

    /**
     * Set by chooseFromMenu; excelFolder uses it, so it holds the right value only after that
     * call.
     */
    private long id;
    /**
     * Not final: the sheet-name test replaces it before calling chooseFromMenu, which uses it both
     * as the saved estimate name and as the SMETA_NAME extra.
     */
    private String name = "Дом";

    /** Opens "Дом" with two items (1450) and an advance of 500 and picks the menu entry. */
    private Intent chooseFromMenu(int item) {
        // newEstimate stores each item's total as quantity times price: 2.5 × 400 = 1000 and 3 ×
        // 150 = 450, so the estimate sums to 1450.
        id = newEstimate(name, new String[]{"Штукатурка стен", "2.5", "400", "м²"}, new String[]{"Покраска", "3", "150", "м²"});
        // With this advance the final sum the screen reports is 1450 − 500 = 950.
        new DatabaseAccessSmeta(RuntimeEnvironment.getApplication()).saveNewRecordSmetaAvans(new PersonSmetaAvans(id, "500"));
        SmetaFull screen = Robolectric.buildActivity(SmetaFull.class, new Intent(RuntimeEnvironment.getApplication(), SmetaFull.class)
                .putExtra("USER_ID", id).putExtra("SMETA_NAME", name)).setup().get();
        // Runs the tasks the activity queued on the main looper during setup, so its list is in
        // place before the menu is clicked.
        shadowOf(getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(item);
        // Robolectric gives null here when the entry started no activity; each caller expects one.
        return shadowOf(screen).getNextStartedActivity();
    }

    private File excelFolder() {
        // Folder name is the fixed prefix followed by the estimate id, e.g. Smeta_Excel_Pro7 for
        // an id of 7.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Smeta_Excel_Pro" + id);
    }

    @Test
    public void sendStartsAChooserWithTheNameItemsAndSums() {
        Intent chooser = chooseFromMenu(R.id.send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, so the subject and text are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Дом", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Each item appears as quantity and unit, times price, then its own total, e.g. 2.5 м² x
        // 400 = 1000.
        assertTrue(text, text.startsWith("Дом\n\n1. Штукатурка стен\n 2.5 м² x 400 руб. м²  Итого: 1000 руб."));
        assertTrue(text, text.contains("2. Покраска\n 3 м² x 150 руб. м²  Итого: 450 руб."));
        // startsWith, contains and endsWith are used instead of one equals, so the test does not
        // fix what lies between the items and the totals.
        assertTrue(text, text.endsWith("Итого по смете: 1450 руб. \n\nАванс: 500 руб. \n\nИтоговая сумма: 950 руб."));
    }

    @Test
    public void excelOpenWritesTheSheetAndViewsItThroughTheProvider() throws Exception {
        Intent view = chooseFromMenu(R.id.excel_open);
        // listFiles returns null when the folder was never created, so a missing export fails here
        // with an exception.
        File[] files = excelFolder().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".xls"));
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(files[0]))) {
            Sheet sheet = book.getSheet("Дом");
            // Row 0 holds the headers and items start at row 1; the totals sit at rows 4, 6 and 8,
            // two rows apart after the last item in row 2.
            assertEquals("Вид работ", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("Штукатурка стен", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("2.5 м²", sheet.getRow(1).getCell(1).getStringCellValue());
            // Column 3 holds the item total as text with the currency, 2.5 × 400 = 1000.
            assertEquals("1000 руб.", sheet.getRow(1).getCell(3).getStringCellValue());
            assertEquals("Покраска", sheet.getRow(2).getCell(0).getStringCellValue());
            assertEquals("Итого по смете: 1450 руб.", sheet.getRow(4).getCell(0).getStringCellValue());
            assertEquals("Аванс: 500 руб.", sheet.getRow(6).getCell(0).getStringCellValue());
            assertEquals("Итоговая сумма: 950 руб.", sheet.getRow(8).getCell(0).getStringCellValue());
        }

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.ms-excel", view.getType());
        Uri uri = view.getData();
        // The file must be shared as a content URI under the app's provider authority, not as a
        // file path.
        assertEquals("content", uri.getScheme());
        assertEquals("bud.work.pricefree.provider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // Identical bytes through the content resolver prove that the URI resolves to the
            // exported file itself.
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aNameThatNoSheetMayHaveIsExportedUnderASafeSheetName() throws Exception {
        // Both '/' and '?' are characters an Excel sheet name may not contain.
        name = "Дом/баня?";
        chooseFromMenu(R.id.excel_open);
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(excelFolder().listFiles()[0]))) {
            // Each forbidden character turns into a space: "Дом/баня?" becomes "Дом баня ",
            // trailing space included.
            assertEquals("Дом баня ", book.getSheetName(0));
            assertEquals("Штукатурка стен", book.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }
    }

    @Test
    public void excelSendAttachesTheFileAndDeletingTheEstimateRemovesItsFolder() {
        Intent chooser = chooseFromMenu(R.id.excel_send);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sending uses ACTION_SEND_MULTIPLE with a stream list rather than ACTION_SEND with a
        // single stream.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        File[] files = excelFolder().listFiles();
        assertEquals(1, files.length);
        assertEquals(1, streams.size());
        // Only the end of the URI path is compared, since its leading segments belong to the
        // provider.
        assertTrue(streams.get(0).toString(), streams.get(0).getPath().endsWith("/Smeta_Excel_Pro" + id + "/" + files[0].getName()));

        Smeta smeta = Robolectric.buildActivity(Smeta.class).setup().get();
        RecyclerView list = smeta.findViewById(R.id.recycler_smeta);
        // The estimate made by chooseFromMenu is the only one, so row 0 is its row; dialog item 2
        // is delete, and the positive button confirms it.
        list.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued on the main looper by the confirmation run before the folder is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(excelFolder().exists());
    }
}
