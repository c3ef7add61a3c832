// Stand-in for the Google Mobile Ads SDK (AdMob): a banner that is a plain green view named
// "AdMob". A load answers later on the main thread: loaded with a unit id, failed without one.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId = "";
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("AdMob");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E7D32);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Google's AdView needs an ad size and unit id before loadAd; this one checks no size and
     * fetches nothing.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
