// Stand-in for the AppLovin MAX SDK: the banner's listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayFailed(MaxAd ad, int errorCode);
}
