/*
 * Checks the banner chosen by PENGATURAN_IKLAN_banner, its fallbacks when an id is blank, and the
 * counted, back-press and StartApp interstitials. Each check reads the network names that the ad
 * views print. Load answers are posted to the main looper, so each check idles it before reading.
 */
package com.android.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.AdsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdsTest extends AppTest {

    /** The names on the views in the banner container, once the loads have answered. */
    private static List<String> banners(Activity activity) {
        idle();
        ViewGroup container = activity.findViewById(R.id.adView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every banner view here is a TextView whose text is its network's name, so a view of
            // any other type would throw ClassCastException.
            names.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachNetworkFillsTheBanner() throws Exception {
        String[][] networks = {{"UNITY", "Unity"}, {"ADMOB", "AdMob"}, {"FAN", "FAN"},
                {"APPLOVIN", "AppLovin"}, {"APPODEAL", "Appodeal"}, {"OTHER", "AdMob"}};
        for (String[] network : networks) {
            AdsUtils.PENGATURAN_IKLAN_banner = network[0];
            // Each launch is a fresh activity whose banner follows the setting just written; OTHER
            // falls to AdMob.
            assertEquals(network[0], Collections.singletonList(network[1]), banners(launch()));
        }
    }

    @Test
    public void failedNetworkFallsBackToUnity() throws Exception {
        // network, the field of its id, and what its failed view leaves before the fallback
        String[][] networks = {{"UNITY", "UNITY_BANNER", "Unity"}, {"ADMOB", "ADMOB_BANNER", null},
                {"FAN", "FAN_BANNER", "FAN"}, {"APPLOVIN", "APPLOVIN_BANNER_ID", null},
                {"APPODEAL", "APPODEAL_APP_ID", null}, {"OTHER", "ADMOB_BANNER", null}};
        for (String[] network : networks) {
            // Puts back the previous iteration's blanked id and enable_strap, so only this
            // network's id is blank.
            restoreSettings();
            AdsUtils.enable_strap = false;
            AdsUtils.PENGATURAN_IKLAN_banner = network[0];
            // Example: FAN blanks FAN_BANNER, and its failed view stays while the Unity backup
            // follows, giving FAN then Unity. ADMOB's failed view is removed, giving Unity alone.
            AdsUtils.class.getField(network[1]).set(null, "");
            List<String> expected = new ArrayList<>();
            if (network[2] != null) {
                expected.add(network[2]);
            }
            // the backup Unity banner, added before it loads
            expected.add("Unity");
            assertEquals(network[0], expected, banners(launch()));
        }
    }

    @Test
    public void startAppBannerFollowsAFailedUnityBackupWhenEnabled() throws Exception {
        AdsUtils.ADMOB_BANNER = "";
        AdsUtils.UNITY_BANNER = "";
        AdsUtils.enable_strap = true;
        // With ADMOB_BANNER blank the AdMob view is removed, and the blank UNITY_BANNER makes the
        // backup fail as well. StartApp's banner then follows only while enable_strap is set.
        assertEquals(Arrays.asList("Unity", "StartApp"), banners(launch()));
        AdsUtils.enable_strap = false;
        assertEquals(Collections.singletonList("Unity"), banners(launch()));
    }

    @Test
    public void countedInterstitialShowsOnEveryIntervalthTap() throws Exception {
        AdsUtils.INTERVAL = 2;
        Activity activity = launch();
        idle();
        // With INTERVAL 2, the first tap only counts and the second shows an ad; taps three and
        // four repeat that pattern.
        tapCell(activity, 0);
        assertEquals(Collections.emptyList(), interstitialsShown());
        tapCell(activity, 1);
        assertEquals(Collections.singletonList("AdMob"), interstitialsShown());
        // the next one was requested when this one showed
        idle();
        tapCell(activity, 2);
        tapCell(activity, 3);
        assertEquals(Arrays.asList("AdMob", "AdMob"), interstitialsShown());
    }

    @Test
    public void backShowsTheInterstitialBesideTheRatingDialog() throws Exception {
        AdsUtils.ads_on_exit_dialog = true;
        Activity activity = launch();
        idle();
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The rating dialog is an AlertDialog, which interstitialsShown skips, so only the
        // interstitial is listed.
        assertEquals(Collections.singletonList("AdMob"), interstitialsShown());
    }

    @Test
    public void startAppInterstitialStandsInWithoutAdMobs() throws Exception {
        AdsUtils.ADMOB_INTER = "";
        AdsUtils.enable_strap = true;
        AdsUtils.ads_on_exit_dialog = true;
        Activity activity = launch();
        idle();
        activity.onBackPressed();
        assertEquals(Collections.singletonList("StartApp"), interstitialsShown());
    }

    @Test
    public void noAdsModeShowsNoAd() throws Exception {
        AdsUtils.MODE_NO_ADS = true;
        // INTERVAL 1 would show an ad on the very first tap, so an empty list shows that
        // MODE_NO_ADS stopped it.
        AdsUtils.INTERVAL = 1;
        AdsUtils.ads_on_exit_dialog = true;
        AdsUtils.enable_strap = true;
        Activity activity = launch();
        assertEquals(Collections.emptyList(), banners(activity));
        tapCell(activity, 0);
        activity.onBackPressed();
        assertEquals(Collections.emptyList(), interstitialsShown());
    }
}
