// Stand-in for the Meta Audience Network SDK (FAN): a banner that is a plain blue view named
// "FAN". A load answers later on the main thread: loaded with a placement id, an error without one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setText("FAN");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1565C0);
        setHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Unlike FAN's AdView, nothing is fetched, so any non-empty placement id loads. A config built
     * without withAdListener reports nothing.
     */
    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError("No placement id"));
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public static class AdViewLoadConfig {
        AdListener listener;
    }

    public static class AdViewLoadConfigBuilder {
        private final AdViewLoadConfig config = new AdViewLoadConfig();

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            config.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return config;
        }
    }
}
