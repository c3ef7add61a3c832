// Stand-in for the Meta Audience Network SDK (FAN): a banner height in dp.
package com.facebook.ads;

/**
 * Only the 50 dp banner exists here; FAN's AdSize also has BANNER_HEIGHT_90 and
 * RECTANGLE_HEIGHT_250.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
