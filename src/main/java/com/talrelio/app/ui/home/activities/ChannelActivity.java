/*
 * Builds one station's screen from the AdListItem in the "stations" extra. The name is set at
 * once, the logo is fetched on a background thread, and the play and back buttons go to
 * ChannelClickHandler kinds 0 and 1. When ad_status is "1" it loads an interstitial, then either
 * one rectangle banner (when review is 1) or a native banner and a native ad. The static counter
 * bounds the AdMob retries in loadFallbackAd, and loadStartApp fills a given slot with a StartApp
 * banner.
 */
package com.talrelio.app.ui.home.activities;

import ads.ChannelClickHandler;
import ads.FallbackAdListener;
import ads.InterstitialListener;
import ads.NativeAdEventListener;
import ads.SwitchAdListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.support.handlers.DispatchListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.startapp.sdk.ads.banner.banner3d.Banner3D;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;

import models.AdListItem;
import prefs.AppPrefs;
import mobileads.AdRequest;
import mobileads.AdRequestBuilder;

import today.khmerpress.argentinatv.R;
import today.khmerpress.argentinatv.databinding.ActivityChannelBinding;

/**
 * One station: name, logo and a play control, with its ad slots when ad_status is "1".
 */
public class ChannelActivity extends BaseActivity {
    /** Rounds of the native fallback; loadFallbackAd stops after two so failing ids do not loop. */
    public static int counter;
    /**
     * Log tag used by the logo loader.
     */
    public final String tag = "ChannelActivity";
    public ActivityChannelBinding binding;
    public AdListItem stations;
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The same inflated root is both the content view and the binding's source, so the binding
        // fields point at views that are on screen.
        View root = getLayoutInflater().inflate(R.layout.activity_channel, null);
        setContentView(root);
        binding = new ActivityChannelBinding(root);
        // Written by StationAdapter.open; the title and logo are read from it right away.
        stations = (AdListItem) getIntent().getSerializableExtra("stations");
        ((TextView) findViewById(R.id.txt_name)).setText(stations.getTitle());
        loadLogo((ImageView) findViewById(R.id.img_station), stations.logo);
        findViewById(R.id.img_play).setOnClickListener(new ChannelClickHandler(this, 0));
        binding.toolbar.btnBack.setOnClickListener(new ChannelClickHandler(this, 1));

        // Reset on each creation, so every opening of this screen gets its own two fallback rounds
        // even though counter is static.
        counter = 0;
        // Any value but "1" leaves the screen without ads, showing only the name, logo and
        // buttons.
        if (!AppPrefs.getInstance(this).getString("ad_status").equals("1")) {
            return;
        }
        AdManager adManager = AdManager.getInstance(this);
        InterstitialAd interstitialAd = new InterstitialAd(this, adManager.randomInterstitial());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this)).build());
        // When review is 1, only the rectangle banner is loaded, and returning skips both native
        // requests.
        if (adManager.review == 1) {
            AdView rectangle = new AdView(this, adManager.randomRectangle(), AdSize.RECTANGLE_HEIGHT_250);
            binding.adContainer.addView(rectangle);
            rectangle.loadAd(rectangle.buildLoadAdConfig().withAdListener(new SwitchAdListener(this, 0)).build());
            return;
        }
        nativeBannerAd = new NativeBannerAd(this, adManager.randomNative());
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(this, 0)).build());
        // nativeAd draws its id from nativeAds through randomId, while the banner's id comes from
        // AdManager.randomNative.
        nativeAd = new NativeAd(this, randomId(adManager.nativeAds));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(this, 1)).build());
    }

    private static String randomId(List ids) {
        // A new Random per call picks uniformly: for ids [a, b, c], nextInt(3) gives 0 to 2. A
        // null or empty list yields "".
        return ids == null || ids.isEmpty() ? "" : (String) ids.get(new Random().nextInt(ids.size()));
    }

    private void loadLogo(ImageView view, String logo) {
        // Android does not allow network reads on the main thread, so the download runs on a plain
        // thread and only setImageBitmap is posted back through runOnUiThread.
        new Thread(() -> {
            try (InputStream in = new URL(logo).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                runOnUiThread(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                // Any failure, whether a bad URL or an I/O error, is only logged and leaves the
                // image view as the layout set it.
                Log.d(tag, "logo not loaded: " + e);
            }
        }).start();
    }

    /** The AdMob native ad, rendered by DispatchListener.onNativeAdLoaded; its failure goes to FallbackAdListener 0. */
    public static void loadFallbackAd(ChannelActivity activity) {
        // Pre-increment makes the third call the first to stop: counter goes 0 to 1 and loads, 1
        // to 2 and loads, then 2 to 3 and returns.
        if (++counter > 2) {
            return;
        }
        new AdLoader(activity, AdManager.getInstance(activity).admobNativeAdv, new DispatchListener(activity, 1),
                new FallbackAdListener(activity, 0)).loadAd(new AdRequest(new AdRequestBuilder(6)));
    }

    /** Puts one StartApp banner in the slot; a rectangle slot gets the 250dp height. */
    public void loadStartApp(LinearLayout layout, boolean rectangle) {
        // Clearing first keeps one banner per slot when this runs again for the same layout.
        layout.removeAllViews();
        Banner3D banner3D = new Banner3D(activity);
        banner3D.loadAd();
        // The 250 is in dp and is converted with the screen density, so density 2.0 gives 500
        // pixels; non-rectangle slots wrap their content.
        int height = rectangle ? (int) (250 * getResources().getDisplayMetrics().density) : LinearLayout.LayoutParams.WRAP_CONTENT;
        banner3D.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        layout.addView(banner3D);
    }
}
