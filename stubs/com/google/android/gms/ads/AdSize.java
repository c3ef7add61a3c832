// Stand-in for the Google Mobile Ads SDK (AdMob): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Has no size constants such as BANNER, which Google's AdSize defines.
 */
public class AdSize {

    final int height;

    AdSize(int height) {
        this.height = height;
    }

    /** A 50 dp banner on phones, the 90 dp leaderboard from 728 dp wide. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width >= 728 ? 90 : 50);
    }
}
