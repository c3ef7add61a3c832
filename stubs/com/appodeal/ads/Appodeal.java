// Stand-in for the Appodeal SDK. show answers later on the main thread, through the callbacks set
// by then: loaded when initialize had an app key and the shown ad type, failed otherwise.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {

    public static final int BANNER_VIEW = 64;

    private static String appKey = "";
    private static int adTypes;
    private static BannerCallbacks bannerCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Appodeal.appKey = appKey;
        Appodeal.adTypes = adTypes;
    }

    public static BannerView getBannerView(Activity activity) {
        return new BannerView(activity);
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    /**
     * Unlike Appodeal's show, nothing is displayed and only the banner callbacks answer, for any
     * adType. The outcome depends only on the stored key and type bits.
     */
    public static void show(Activity activity, int adType) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerCallbacks == null) {
                return;
            }
            if (appKey == null || appKey.isEmpty() || (adTypes & adType) == 0) {
                bannerCallbacks.onBannerFailedToLoad();
            } else {
                bannerCallbacks.onBannerLoaded(50, false);
            }
        });
    }
}
