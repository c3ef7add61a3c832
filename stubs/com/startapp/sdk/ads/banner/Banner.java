// Stand-in for the StartApp SDK: a banner that is a plain orange view named "StartApp".
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Never fetches or fails, unlike StartApp's Banner, which loads an ad itself.
 */
public class Banner extends TextView {

    public Banner(Activity activity) {
        super(activity);
        setText("StartApp");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFEF6C00);
    }
}
