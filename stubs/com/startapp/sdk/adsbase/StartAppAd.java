// Stand-in for the StartApp SDK: an interstitial shown as a plain full-screen dialog named
// "StartApp".
package com.startapp.sdk.adsbase;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class StartAppAd {

    /**
     * Shows at once and never fails, unlike StartApp's showAd, which needs an ad to show.
     */
    public static void showAd(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(context);
        name.setText("StartApp");
        dialog.setContentView(name);
        dialog.show();
    }
}
