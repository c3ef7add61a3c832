// Stand-in for the AppLovin MAX SDK: a banner that is a plain view with purple text named "AppLovin". A load
// answers later on the main thread: loaded with an ad unit id, failed without one.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends TextView {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setText("AppLovin");
        // purple on the white background that the app gives this view
        setTextColor(0xFF6A1B9A);
    }

    public void setExtraParameter(String key, String value) {
        // The stand-in serves every banner alike, so no extra parameter changes it.
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AppLovin's loadAd, nothing is fetched, so a non-empty id never fails; the listener
     * used is the one set when the post runs.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, 204);
            } else {
                listener.onAdLoaded(new MaxAd() { });
            }
        });
    }
}
