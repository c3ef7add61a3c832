// Stand-in for the Unity Ads SDK: a banner that is a plain dark grey view named "Unity". A load
// answers later on the main thread: loaded with a placement id, failed without one.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class BannerView extends TextView {

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        setText("Unity");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF37474F);
        float density = getResources().getDisplayMetrics().density;
        setMaxWidth(Math.round(size.width * density));
        setHeight(Math.round(size.height * density));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Unity's load, nothing is fetched and no initialization is needed; only a null or
     * empty placement id fails.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No placement id"));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
