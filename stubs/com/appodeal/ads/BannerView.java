// Stand-in for the Appodeal SDK: a banner that is a plain red view named "Appodeal".
package com.appodeal.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context) {
        super(context);
        setText("Appodeal");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFC62828);
    }
}
