// Stand-in for the Google Mobile Ads SDK (AdMob): an interstitial shown as a plain full-screen
// dialog named "AdMob". A load answers later on the main thread: loaded with a unit id, failed
// without one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /**
     * Shows a dialog on every call and reports nothing back. Google's InterstitialAd reports its
     * display through a FullScreenContentCallback, which this stub lacks.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(activity);
        name.setText("AdMob");
        dialog.setContentView(name);
        dialog.show();
    }
}
