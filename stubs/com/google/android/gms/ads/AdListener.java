// Stand-in for the Google Mobile Ads SDK (AdMob): the banner's listener.
package com.google.android.gms.ads;

/**
 * Lacks onAdImpression, which Google's AdListener also has.
 */
public abstract class AdListener {
    public void onAdClicked() { }

    public void onAdClosed() { }

    public void onAdFailedToLoad(LoadAdError loadAdError) { }

    public void onAdLoaded() { }

    public void onAdOpened() { }
}
