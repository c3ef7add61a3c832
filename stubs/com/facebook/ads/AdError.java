// Stand-in for the Meta Audience Network SDK (FAN): why a load failed.
package com.facebook.ads;

/**
 * Holds only a message field; FAN's AdError offers getErrorCode and getErrorMessage.
 */
public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
