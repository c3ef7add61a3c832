/*
 * JUnit makes a new instance for each test, so the saved map holds only this test's starting
 * values. getFields sees only public fields, and get(null) and set(null, value) work only while
 * every one is static. Ad load answers are posted to the main looper and wait for idle.
 */
package com.android.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.android.AdsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Starts the app as the launcher does, and puts AdsUtils' settings back after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final Map<Field, Object> settings = new HashMap<>();

    @Before
    public void saveSettings() throws Exception {
        for (Field field : AdsUtils.class.getFields()) {
            settings.put(field, field.get(null));
        }
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            // AdsTest also calls this between loop iterations to undo its own writes in the middle
            // of a test.
            setting.getKey().set(null, setting.getValue());
        }
    }

    /** The activity that the package manager's launch intent for this app's own package starts. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the views exist on
        // return.
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    /** Taps grid cell position, as a finger on it does. */
    static void tapCell(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridview);
        // Passes a null view, so the item click listener must not read it; the id is the
        // adapter's, as a real tap gives.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
    }

    static void idle() {
        // Runs every due main-looper task, including tasks posted while it runs, so load answers
        // and the fallback loads they start settle in one call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names on the interstitial dialogs shown so far. */
    static List<String> interstitialsShown() {
        List<String> names = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Rating dialogs are AlertDialogs and are skipped; each interstitial dialog holds one
            // TextView as its content, hence child 0.
            if (!(dialog instanceof AlertDialog)) {
                ViewGroup content = dialog.findViewById(android.R.id.content);
                names.add(((TextView) content.getChildAt(0)).getText().toString());
            }
        }
        return names;
    }
}
