/*
 * Shows a full-screen grid of 54 wallpaper thumbnails and opens MainActivity with the tapped
 * position, while filling a banner slot from one of several ad networks. onCreate picks the
 * network from AdsUtils.PENGATURAN_IKLAN_banner, and each network's load-failure callback hands
 * off to banner_unity_backup_startapp, which tries a Unity banner and then, if enabled, a StartApp
 * banner. All banners go into the shared bannerLayout, which must be found before any ad branch
 * runs. Interstitials are requested on create and shown after each grid tap or on back, depending
 * on AdsUtils flags. Back does not call super; the dialog's later button is what calls finish.
 */
package com.android.wallpaper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.AdsUtils;
import com.android.NewActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

public class GridList extends NewActivity {

    // ads
    private RelativeLayout bannerLayout;
    /**
     * AdMob banner for the ADMOB branch; it is attached to bannerLayout only after it reports a
     * load.
     */
    private AdView adView;
    /**
     * Second AdMob banner, used only by the default branch, so that branch and the ADMOB branch
     * never share a view.
     */
    private AdView adView2;
    /**
     * Audience Network banner; unlike the others it is added to bannerLayout before loading, so it
     * stays in the layout when loading fails and the fallback banner is appended alongside it.
     */
    private com.facebook.ads.AdView adViewFan;
    private TextView txthpk;

    /**
     * Requests the interstitial before super.onCreate, then sets up the full-screen layout, the
     * banner and the grid; with MODE_NO_ADS set, both ad steps are skipped and only the grid is
     * built.
     */
    protected void onCreate(Bundle savedInstanceState) {

        // create new ads hybrid
        if(!AdsUtils.MODE_NO_ADS) {
            request_hybrid_Interstitial();
        }

        // main views
        super .onCreate(savedInstanceState);
        setContentView(R.layout.grid_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must be assigned before the ad switch, since every branch and the fallback add views to
        // it.
        bannerLayout = findViewById(R.id.adView);


        // load banner ads
        if(!AdsUtils.MODE_NO_ADS) {
            // A switch on a String: a null setting throws NullPointerException, and any value
            // other than the five named cases falls to default, which loads an AdMob banner the
            // same way the ADMOB case does.
            switch (AdsUtils.PENGATURAN_IKLAN_banner) {
                case "UNITY":
                    // Unity banner sized 728 by 70; it is added to bannerLayout right away, and
                    // load starts only after the listener is set, so a failure can still reach the
                    // fallback.
                    BannerView bottomBanner = new BannerView(GridList.this, AdsUtils.UNITY_BANNER, new UnityBannerSize(728, 70));
                    if (bottomBanner.getParent() != null) {
                        ((ViewGroup) bottomBanner.getParent()).removeView(bottomBanner);
                    }
                    bottomBanner.setListener(new BannerView.IListener() {
                        @Override
                        public void onBannerLoaded(BannerView bannerAdView) {

                        }

                        @Override
                        public void onBannerClick(BannerView bannerAdView) {

                        }

                        @Override
                        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                            // A failed Unity primary goes to banner_unity_backup_startapp, which
                            // creates a second Unity banner before StartApp is tried.
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onBannerLeftApplication(BannerView bannerView) { }
                    });
                    bannerLayout.addView(bottomBanner);
                    bottomBanner.load();
                    break;
                case "ADMOB":
                    adView = new AdView(GridList.this);
                    // Test mode swaps in a fixed ad unit id in place of AdsUtils.ADMOB_BANNER; the
                    // default branch uses the same switch.
                    if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL) {
                        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    }else {
                        adView.setAdUnitId(AdsUtils.ADMOB_BANNER);
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The adaptive size from getAdSize is set before loadAd, because an AdMob
                    // request needs a size.
                    com.google.android.gms.ads.AdSize adSize = getAdSize();
                    adView.setAdSize(adSize);
                    adView.loadAd(adRequest);
                    // On failure the banner is never added and the fallback runs; on a successful
                    // load the view is attached to bannerLayout.
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onAdLoaded() {
                            bannerLayout.addView(adView);
                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });
                    break;
                case "FAN":
                    // Fixed 50 dp height banner keyed by AdsUtils.FAN_BANNER.
                    adViewFan = new com.facebook.ads.AdView(GridList.this, AdsUtils.FAN_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    bannerLayout.addView(adViewFan);
                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    // The listener travels inside the load config built from the view itself
                    // rather than being set on the view.
                    adViewFan.loadAd(adViewFan.buildLoadAdConfig().withAdListener(adListener).build());
                    break;
                case "APPLOVIN":
                    // This local MaxAdView hides the adView field, so in this branch the field
                    // stays null and the listener's addView uses the local.
                    MaxAdView adView = new MaxAdView(AdsUtils.APPLOVIN_BANNER_ID, this);
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The adaptive banner height comes in dp and is converted to pixels for the
                    // layout params, while the width fills the parent.
                    int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
                    adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                    // Marks the banner as adaptive, consistent with the adaptive height used for
                    // its layout params.
                    adView.setExtraParameter("adaptive_banner", "true");
                    adView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdExpanded(MaxAd ad) {

                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            bannerLayout.addView(adView);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {

                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, int errorCode) {
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, int errorCode) {

                        }
                    });
                    adView.loadAd();
                    break;
                case "APPODEAL":
                    // The same ad type, BANNER_VIEW, goes to initialize and to show. Both must stay
                    // the same or show asks for a type that was never set up.
                    Appodeal.initialize(this, AdsUtils.APPODEAL_APP_ID, Appodeal.BANNER_VIEW);
                    // The banner view is fetched before callbacks are set, and that same instance
                    // is added to bannerLayout once it reports a load.
                    com.appodeal.ads.BannerView bannerView = Appodeal.getBannerView(this);
                    Appodeal.show(this, Appodeal.BANNER_VIEW);
                    Appodeal.setBannerCallbacks(new BannerCallbacks() {
                        @Override
                        public void onBannerLoaded(int height, boolean isPrecache) {
                            bannerLayout.addView(bannerView);
                        }

                        @Override
                        public void onBannerFailedToLoad() {
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onBannerShown() {
                            
                        }

                        @Override
                        public void onBannerShowFailed() {

                        }

                        @Override
                        public void onBannerClicked() {

                        }

                        @Override
                        public void onBannerExpired() {

                        }
                    });
                    break;
                default:
                    adView2 = new AdView(GridList.this);
                    if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL) {
                        adView2.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                    }else {
                        adView2.setAdUnitId(AdsUtils.ADMOB_BANNER);
                    }
                    AdRequest adRequest2 = new AdRequest.Builder().build();
                    com.google.android.gms.ads.AdSize adSize2 = getAdSize();
                    adView2.setAdSize(adSize2);
                    adView2.loadAd(adRequest2);
                    adView2.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            banner_unity_backup_startapp();
                        }

                        @Override
                        public void onAdLoaded() {
                            bannerLayout.addView(adView2);
                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });
                    break;
            }
        }


// Grid View Adapter Start
        GridView gridView = findViewById(R.id.gridview);
        // A new adapter rebuilds its 54-item list each time onCreate runs.
        gridView.setAdapter(new MyAdapter(this));
        // position is the 0-based index into MyAdapter's list and is passed to MainActivity as the
        // "ID" extra; the id parameter here is the drawable resource id from getItemId and is not
        // used.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(GridList.this, MainActivity.class);
            intent.putExtra("ID", position);
            startActivity(intent);
            // Runs on every tap, after MainActivity has been started.
            show_hybrid_inters_with_count();
        });

    }

    /**
     * Returns an AdMob anchored adaptive banner size as wide as the screen in dp. The width is
     * widthPixels divided by density, then truncated: 1080 px at density 2.75 gives 392.72, cast
     * to 392.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Feeds the grid from a fixed in-memory list built in the constructor, which sets the item
     * order and the thumbnail resources; getCount reports the list size.
     */
    static class MyAdapter extends BaseAdapter {

        private final List<Item> items = new ArrayList<>();
        private final LayoutInflater inflater;
        private final Context mContext;

        public MyAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            mContext = context;

            // Order here fixes grid position: thumbnail01 sits at position 0 and thumbnail54 at
            // 53, and that position is what MainActivity receives. All 54 entries share the label
            // "name".
            items.add(new Item("name", R.drawable.thumbnail01));
            items.add(new Item("name", R.drawable.thumbnail02));
            items.add(new Item("name", R.drawable.thumbnail03));
            items.add(new Item("name", R.drawable.thumbnail04));
            items.add(new Item("name", R.drawable.thumbnail05));

            items.add(new Item("name", R.drawable.thumbnail06));
            items.add(new Item("name", R.drawable.thumbnail07));
            items.add(new Item("name", R.drawable.thumbnail08));
            items.add(new Item("name", R.drawable.thumbnail09));
            items.add(new Item("name", R.drawable.thumbnail10));

            items.add(new Item("name", R.drawable.thumbnail11));
            items.add(new Item("name", R.drawable.thumbnail12));
            items.add(new Item("name", R.drawable.thumbnail13));
            items.add(new Item("name", R.drawable.thumbnail14));
            items.add(new Item("name", R.drawable.thumbnail15));

            items.add(new Item("name", R.drawable.thumbnail16));
            items.add(new Item("name", R.drawable.thumbnail17));
            items.add(new Item("name", R.drawable.thumbnail18));
            items.add(new Item("name", R.drawable.thumbnail19));
            items.add(new Item("name", R.drawable.thumbnail20));

            items.add(new Item("name", R.drawable.thumbnail21));
            items.add(new Item("name", R.drawable.thumbnail22));
            items.add(new Item("name", R.drawable.thumbnail23));
            items.add(new Item("name", R.drawable.thumbnail24));
            items.add(new Item("name", R.drawable.thumbnail25));

            items.add(new Item("name", R.drawable.thumbnail26));
            items.add(new Item("name", R.drawable.thumbnail27));
            items.add(new Item("name", R.drawable.thumbnail28));
            items.add(new Item("name", R.drawable.thumbnail29));
            items.add(new Item("name", R.drawable.thumbnail30));

            items.add(new Item("name", R.drawable.thumbnail31));
            items.add(new Item("name", R.drawable.thumbnail32));
            items.add(new Item("name", R.drawable.thumbnail33));
            items.add(new Item("name", R.drawable.thumbnail34));
            items.add(new Item("name", R.drawable.thumbnail35));

            items.add(new Item("name", R.drawable.thumbnail36));
            items.add(new Item("name", R.drawable.thumbnail37));
            items.add(new Item("name", R.drawable.thumbnail38));
            items.add(new Item("name", R.drawable.thumbnail39));
            items.add(new Item("name", R.drawable.thumbnail40));

            items.add(new Item("name", R.drawable.thumbnail41));
            items.add(new Item("name", R.drawable.thumbnail42));
            items.add(new Item("name", R.drawable.thumbnail43));
            items.add(new Item("name", R.drawable.thumbnail44));
            items.add(new Item("name", R.drawable.thumbnail45));

            items.add(new Item("name", R.drawable.thumbnail46));
            items.add(new Item("name", R.drawable.thumbnail47));
            items.add(new Item("name", R.drawable.thumbnail48));
            items.add(new Item("name", R.drawable.thumbnail49));
            items.add(new Item("name", R.drawable.thumbnail50));

            items.add(new Item("name", R.drawable.thumbnail51));
            items.add(new Item("name", R.drawable.thumbnail52));
            items.add(new Item("name", R.drawable.thumbnail53));
            items.add(new Item("name", R.drawable.thumbnail54));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Throws IndexOutOfBoundsException for any i outside 0 to 53.
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the drawable resource id rather than the position, so two entries would
            // share an id only if the same drawable were listed twice.
            return items.get(i).drawableId;
        }

        @Override
        public View getView(int i, View v, ViewGroup vg) {
            View v2 = v;
            if (v2 == null) {
                v2 = inflater.inflate(R.layout.row_grid, vg, false);
                v2.setTag(R.id.picture, v2.findViewById(R.id.picture));
                v2.setTag(R.id.text, v2.findViewById(R.id.text));
            }

            ImageView picture = (ImageView) v2.getTag(R.id.picture);
            TextView name = (TextView) v2.getTag(R.id.text);

            Item item = (Item) getItem(i);

            // Glide loads the drawable into the ImageView asynchronously, and on a reused
            // ImageView it replaces any pending load for the previous position.
            Glide.with(mContext)
                    .load(item.drawableId)
                    .into(picture);
            name.setText(item.name);

            return v2;
        }

        /**
         * Immutable pair of a label and a drawable resource id.
         */
        private static class Item {
            final String name;
            final int drawableId;

            Item(String name, int drawableId) {
                this.name = name;
                this.drawableId = drawableId;
            }
        }
    }

    /**
     * Does not call super, so back alone never closes the activity; the dialog is shown first and,
     * when ads_on_exit_dialog is set, the interstitial is requested right after it.
     */
    public void onBackPressed() {
        rating_popup();
        if (AdsUtils.ads_on_exit_dialog) {
            show_hybrid_interstitial();
        }
    }

    /**
     * Builds a cancelable dialog with three buttons whose labels and message come from AdsUtils;
     * cancelling it only dismisses the dialog and leaves the activity open.
     */
    public void rating_popup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GridList.this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setIcon(R.drawable.icon);
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setMessage(AdsUtils.Exit_Popup_Dialog);
        alertDialogBuilder.setPositiveButton(AdsUtils.Rate_Button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The market scheme opens the store app; if no app handles it,
                    // ActivityNotFoundException switches to the web store page for the same
                    // package name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        alertDialogBuilder.setNeutralButton(AdsUtils.Later_Button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getApplicationContext(), "Thankyou for enjoying our apps", Toast.LENGTH_LONG).show();
                // The only call to finish in this class, made after a long toast.
                finish();
            }
        });
        alertDialogBuilder.setNegativeButton(AdsUtils.More_Button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // enable_Share_button turns this button into a share action; otherwise it opens
                // AdsUtils.Url_More_Apps.
                if (AdsUtils.enable_Share_button) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text is Share_TXT, a blank line, then a space and the store web
                    // link for this package.
                    String sAux = AdsUtils.Share_TXT + "\n\n";
                    sAux = sAux + " https://play.google.com/store/apps/details?id=" + getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    // createChooser always shows the app picker instead of a remembered default
                    // app.
                    startActivity(Intent.createChooser(sendIntent, "Share Now"));

                } else {

                    try {
                        // If no app handles the URL, the user gets a toast instead of a crash.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsUtils.Url_More_Apps)));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(getApplicationContext(), "No app can open " + AdsUtils.Url_More_Apps, Toast.LENGTH_LONG).show();
                    }


                }
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Fallback called by the failure callback of every primary banner. It adds a new 728 by 70
     * Unity banner to bannerLayout and, if that also fails and enable_strap is set, appends a
     * StartApp banner; with enable_strap off, the slot is left without a loaded banner.
     */
    public void banner_unity_backup_startapp() {
        BannerView topBanner = new BannerView(GridList.this, AdsUtils.UNITY_BANNER, new UnityBannerSize(728, 70));
        if (topBanner.getParent() != null) {
            ((ViewGroup) topBanner.getParent()).removeView(topBanner);
        }
        topBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {

            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                if(AdsUtils.enable_strap) {
                    Banner banner = new Banner(GridList.this);
                    bannerLayout.addView(banner);
                }
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) { }
        });
        // Added before load, so the Unity view stays in bannerLayout even if it fails, and the
        // StartApp banner is then appended next to it.
        bannerLayout.addView(topBanner);
        topBanner.load();
    }
}
