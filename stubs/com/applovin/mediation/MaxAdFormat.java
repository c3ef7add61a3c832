// Stand-in for the AppLovin MAX SDK: the banner format and its adaptive size in dp.
package com.applovin.mediation;

import android.content.Context;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {

    /**
     * Only BANNER exists here; AppLovin's MaxAdFormat also defines LEADER, MREC and INTERSTITIAL.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    /** 50 dp high on phones, 90 dp from 728 dp wide. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels / metrics.density);
        return new AppLovinSdkUtils.Size(width >= 728 ? 90 : 50);
    }
}
