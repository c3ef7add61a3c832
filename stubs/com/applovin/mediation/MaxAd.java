// Stand-in for the AppLovin MAX SDK: a loaded ad.
package com.applovin.mediation;

/**
 * Declares no methods, while AppLovin's MaxAd gives getters such as getAdUnitId and getFormat.
 */
public interface MaxAd {
}
