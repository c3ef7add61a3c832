// Stand-in for the Meta Audience Network SDK (FAN): an ad.
package com.facebook.ads;

/**
 * Declares no methods, while FAN's Ad declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
