/*
 * Picks one activity from src/main/AndroidManifest.xml, builds it under Robolectric with native
 * graphics, prints the texts it shows and saves its window as a PNG. start reads the manifest
 * namespace-aware and picks the activity either by the activity system property or, when that is
 * empty, as the first one for which launches finds MAIN and LAUNCHER. After setup and an idle main
 * looper, collect walks the decor view for visible texts. The same decor view is then drawn into a
 * bitmap at its laid-out size.
 */
package bud.work.pricefree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the app as its host does: {@code mvn -B -o test -Dtest=StartAppTest} starts the launcher
 * activity that src/main/AndroidManifest.xml declares; {@code -Dactivity=<class>} (e.g.
 * {@code Barnaul}, {@code offline.OfflineVologda}) starts another declared activity instead. It
 * runs on the shipped databases, prints the texts the screen shows and writes target/<class>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    /**
     * Namespace of the android: attributes; the parser is namespace-aware, so getAttributeNS needs
     * it to read android:name.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void start() throws Exception {
        // Empty when -Dactivity is not given, which switches the search to the launcher activity.
        String wanted = System.getProperty("activity", "");
        Element manifest = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        String pkg = manifest.getAttribute("package");
        String found = null;
        NodeList activities = manifest.getElementsByTagName("activity");
        // The loop stops at the first match, so when several entries match, the earliest in the
        // manifest wins.
        for (int i = 0; i < activities.getLength() && found == null; i++) {
            Element activity = (Element) activities.item(i);
            String name = activity.getAttributeNS(ANDROID, "name");
            // A leading dot makes the name relative to the manifest package: ".X" in package "p.q"
            // becomes "p.q.X".
            String full = name.startsWith(".") ? pkg + name : name;
            boolean match = wanted.isEmpty() ? launches(activity)
                    : full.equals(wanted) || full.equals(pkg + "." + wanted) || full.endsWith("." + wanted);
            if (match) found = full;
        }
        assertNotNull(wanted.isEmpty() ? "no MAIN/LAUNCHER activity in the manifest" : wanted + " is not declared in the manifest", found);

        Intent intent = wanted.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) : new Intent();
        // Class.forName throws if the class is not on the test classpath, and asSubclass throws if
        // it is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(found).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Catches an activity that calls finish during setup, for instance when it lacks what it
        // needs from the intent.
        assertFalse(found + " finished at once", activity.isFinishing());

        System.out.println("Started " + found);
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        texts.forEach(text -> System.out.println("  " + text));

        View view = activity.getWindow().getDecorView();
        // The decor view must have a size by now; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is the class name after the package and its dot, e.g.
        // offline.OfflineVologda.png; the target folder must already exist, or opening the stream
        // fails.
        File png = new File("target", found.substring(pkg.length() + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getPath());
    }

    /**
     * getElementsByTagName searches all descendants, so the action and category may come from
     * different intent-filters of the activity and still count.
     */
    private static boolean launches(Element activity) {
        NodeList actions = activity.getElementsByTagName("action");
        NodeList categories = activity.getElementsByTagName("category");
        boolean main = false;
        boolean launcher = false;
        for (int i = 0; i < actions.getLength(); i++) {
            main |= Intent.ACTION_MAIN.equals(((Element) actions.item(i)).getAttributeNS(ANDROID, "name"));
        }
        for (int i = 0; i < categories.getLength(); i++) {
            launcher |= Intent.CATEGORY_LAUNCHER.equals(((Element) categories.item(i)).getAttributeNS(ANDROID, "name"));
        }
        return main && launcher;
    }

    /** The shown texts, in screen order; a WebView shows as the address it loaded. */
    private static void collect(View view, List<String> texts) {
        // isShown also checks the ancestors, so a whole hidden subtree is skipped.
        if (!view.isShown()) return;
        // Subclasses of TextView such as buttons and edit fields are listed too; an empty TextView
        // adds nothing and is not searched further.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            texts.add("[page] " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
