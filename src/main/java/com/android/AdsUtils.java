/*
 * NewActivity reads the interstitial settings here on every call, so a change takes effect at the
 * next show. AppTest saves and restores every public field here by reflection, which works only
 * while each field stays public and static.
 */
package com.android;

/**
 * Ad and rating dialog settings read by the app's screens. The fields stay writable so that a run
 * may change them.
 */
public class AdsUtils {

    // no ad is requested or shown at all
    public static boolean MODE_NO_ADS = false;
    // banner network: UNITY, ADMOB, FAN, APPLOVIN or APPODEAL; any other value falls to AdMob
    public static String PENGATURAN_IKLAN_banner = "ADMOB";
    // AdMob's test unit ids replace ADMOB_BANNER and ADMOB_INTER
    public static boolean MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL = false;

    /**
     * The tests blank these ids by reflection to make that network's load fail, which leads to its
     * fallback banner.
     */
    public static String ADMOB_BANNER = "ca-app-pub-0000000000000000/1000000001";
    public static String ADMOB_INTER = "ca-app-pub-0000000000000000/1000000002";
    public static String FAN_BANNER = "000000000000000_100000000000001";
    public static String APPLOVIN_BANNER_ID = "0000000000000001";
    public static String APPODEAL_APP_ID = "00000000000000000000000000000000000000000000001";
    public static String UNITY_BANNER = "Banner_Android";

    // StartApp's banner and interstitial stand in when the others fail
    public static boolean enable_strap = true;
    // the interstitial shows every INTERVAL-th opened wallpaper
    public static int INTERVAL = 3;
    /**
     * When this is set, the tests expect a back press to show an interstitial beside the rating
     * dialog.
     */
    public static boolean ads_on_exit_dialog = true;

    // rating dialog
    public static boolean enable_Share_button = true;
    /**
     * Message of the rating dialog that a back press opens, as GridListTest checks.
     */
    public static String Exit_Popup_Dialog = "Do you like these wallpapers? Please rate us.";
    public static String Rate_Button = "Rate";
    public static String Later_Button = "Later";
    public static String More_Button = "Share";
    public static String Share_TXT = "Try these HD wallpapers";
    /**
     * The dialog's negative button opens this when enable_Share_button is false, in place of the
     * share chooser.
     */
    public static String Url_More_Apps = "https://play.google.com/store/search?q=wallpapers&c=apps";
}
