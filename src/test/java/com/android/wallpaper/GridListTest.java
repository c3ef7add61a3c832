/*
 * Drives the grid screen and its rating dialog as a user does. It counts the 54 cells and waits
 * for Glide to load each thumbnail. It taps cells and builds the wallpaper screen from the intent
 * each tap starts. It presses back and clicks each dialog button, reading the intent that the
 * button starts.
 */
package com.android.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.AdsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GridListTest extends AppTest {

    /**
     * The https store listing of this app's package; Rate falls back to it, and the share text
     * ends with it.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.android.wallpaper";

    @Test
    public void launcherOpensTheGridOf54Thumbnails() throws Exception {
        Activity activity = launch();
        GridView grid = activity.findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(54, adapter.getCount());
        for (int n = 0; n < 54; n++) {
            // n is 0-based while the names count from 1 with two digits: n 0 gives thumbnail01 and
            // n 53 gives thumbnail54.
            String thumbnail = String.format("thumbnail%02d", n + 1);
            assertEquals(activity.getResources().getIdentifier(thumbnail, "drawable", activity.getPackageName()), adapter.getItemId(n));
            View cell = adapter.getView(n, null, grid);
            assertEquals("name", ((TextView) cell.findViewById(R.id.text)).getText().toString());
            ImageView picture = cell.findViewById(R.id.picture);
            // Laid out and drawn as the grid does, so Glide learns the picture's size.
            cell.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cell.layout(0, 0, cell.getMeasuredWidth(), cell.getMeasuredHeight());
            picture.getViewTreeObserver().dispatchOnPreDraw();
            // Glide decodes off the main thread and posts the result back, so each try sleeps 10
            // ms and then idles. The loop gives up after 500 tries, about 5 seconds per thumbnail.
            for (int tries = 0; tries < 500 && picture.getDrawable() == null; tries++) {
                Thread.sleep(10);
                idle();
            }
            assertNotNull(thumbnail + " not loaded", picture.getDrawable());
        }
    }

    @Test
    public void tappedCellOpensItsWallpaper() throws Exception {
        Activity activity = launch();
        // The first and last cells, 0 and 53, whose wallpapers are thumbnail01 and thumbnail54.
        int[] cells = {0, 53};
        int[] wallpapers = {R.drawable.thumbnail01, R.drawable.thumbnail54};
        for (int i = 0; i < cells.length; i++) {
            tapCell(activity, cells[i]);
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(cells[i], started.getIntExtra("ID", -1));

            Activity wallpaper = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            ImageView shown = (ImageView) ((ViewGroup) wallpaper.findViewById(android.R.id.content)).getChildAt(0);
            // The full-screen image is decoded from the same drawable as the cell's thumbnail.
            assertEquals(wallpapers[i], shadowOf(shown.getDrawable()).getCreatedFromResId());
        }
    }

    private static AlertDialog backToRatingDialog(Activity activity) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static Intent click(Activity activity, AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
        // The intent is null when the button starts no activity, as with Later; idling first lets
        // any posted work run.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backShowsTheRatingDialogAndStays() throws Exception {
        Activity activity = launch();
        AlertDialog dialog = backToRatingDialog(activity);
        assertEquals(AdsUtils.Exit_Popup_Dialog, shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // Back only opens the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreElseTheListingOverHttps() throws Exception {
        Activity activity = launch();
        Intent rate = click(activity, backToRatingDialog(activity), AlertDialog.BUTTON_POSITIVE);
        // The first attempt is a market: URI for this package.
        assertEquals(Uri.parse("market://details?id=com.android.wallpaper"), rate.getData());

        // Nothing handles market: now, only the https listing.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only ACTION_VIEW on the https listing resolves, to this made-up browser, so the listing
        // is the one intent that can start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING)), browser);
        rate = click(activity, backToRatingDialog(activity), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse(LISTING), rate.getData());
    }

    @Test
    public void laterThanksAndCloses() throws Exception {
        Activity activity = launch();
        click(activity, backToRatingDialog(activity), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Thankyou for enjoying our apps", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreSharesTheListingOrOpensMoreApps() throws Exception {
        AdsUtils.enable_Share_button = true;
        Activity activity = launch();
        Intent chooser = click(activity, backToRatingDialog(activity), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Now", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // With the default Share_TXT, the text is that sentence, two newlines, a space, then the
        // listing URL.
        assertEquals(AdsUtils.Share_TXT + "\n\n " + LISTING, share.getStringExtra(Intent.EXTRA_TEXT));

        // The flag changes after launch, so the app reads it no earlier than this second back
        // press; the same button now opens Url_More_Apps.
        AdsUtils.enable_Share_button = false;
        Intent more = click(activity, backToRatingDialog(activity), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Uri.parse(AdsUtils.Url_More_Apps), more.getData());
    }
}
