/*
 * Holds at most one loaded AdMob interstitial. request_hybrid_Interstitial fills mInterstitialAd
 * when the load answers, and show_hybrid_interstitial shows that ad once and requests the next.
 * When no AdMob ad is loaded, it shows StartApp's instead if enable_strap is set.
 * show_hybrid_inters_with_count calls show only on every INTERVAL-th call.
 */
package com.android;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Base of the app's screens: the hybrid interstitial, AdMob's when one is loaded, else StartApp's.
 */
public class NewActivity extends Activity {

    private InterstitialAd mInterstitialAd;
    /**
     * Counts calls since this activity was created; with INTERVAL 3, calls 3, 6 and 9 show an ad.
     */
    private int count;

    /** Requests an AdMob interstitial and keeps it once loaded. It touches no view. */
    public void request_hybrid_Interstitial() {
        String unitId;
        if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL) {
            unitId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            unitId = AdsUtils.ADMOB_INTER;
        }
        InterstitialAd.load(this, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    public void show_hybrid_interstitial() {
        if (AdsUtils.MODE_NO_ADS) {
            return;
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // The field is cleared before the next request, so a call made before that load
            // answers goes to StartApp (when enable_strap is set) instead of showing this ad
            // again.
            mInterstitialAd = null;
            request_hybrid_Interstitial();
        } else if (AdsUtils.enable_strap) {
            StartAppAd.showAd(this);
        }
    }

    /** Shows the interstitial on every AdsUtils.INTERVAL-th call. */
    public void show_hybrid_inters_with_count() {
        count++;
        // INTERVAL must be positive, since 0 makes the modulo throw ArithmeticException.
        if (count % AdsUtils.INTERVAL == 0) {
            show_hybrid_interstitial();
        }
    }
}
