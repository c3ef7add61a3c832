// Stand-in for the Google Mobile Ads SDK (AdMob): an ad request. Nothing goes to a network.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Takes no options, while Google's Builder can also add keywords and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
