/*
 * Robolectric tests of ChannelActivity's ads: which container the native banner, native and banner
 * ads land in, how failed or mismatched loads fall back, and how m.review and ad_status change
 * that. Each test resets AdManager, sets ad_status "1" and the ids it needs, opens the activity
 * for one channel and drains the main looper.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.facebook.ads.NativeAd;
import com.talrelio.app.Backend;
import com.talrelio.app.ui.home.activities.ChannelActivity;

import java.util.List;

import models.AdListItem;
import prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelActivityAdsTest {
    AdManager m;

    @Before
    public void reset() {
        // A fresh singleton keeps ids set in one test from leaking into the next.
        AdManager.instance = null;
        m = AdManager.getInstance(null);
        status("1");
    }

    static void status(String s) {
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("ad_status", s).commit();
    }

    static ChannelActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class)
                .putExtra("stations", new AdListItem("c1", "Chan", "http://h/c1.m3u8", ""));
        // setup brings the activity to resumed before the looper is drained.
        ChannelActivity a = Robolectric.buildActivity(ChannelActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static List<String> texts(ChannelActivity a, int id) {
        return Backend.texts(a.findViewById(id));
    }

    /** With ids set, the native banner and the native ad render in their containers. */
    @Test
    public void adsRender() {
        m.nativeBannerAds.add("nb");
        m.nativeAds.add("n");
        m.interstitialAds.add("i");
        ChannelActivity a = open();
        // The list is exact, so an extra or missing asset view in the native banner fails the
        // test.
        assertEquals(List.of("Advertiser", "Facebook Ad", "Sponsored", "AdChoices", "Learn More"), texts(a, R.id.native_banner_ad_container));
        assertTrue(texts(a, R.id.native_ad_container).contains("Ad n"));
        // The fallback containers stay empty when the primary loads succeed.
        assertEquals(0, a.binding.bannerContainer.getChildCount() + a.binding.adContainer.getChildCount());
    }

    /** Empty ids: banner falls to StartApp, native to AdMob (missing assets hidden), interstitial to AdMob. */
    @Test
    public void failedAdsFallBack() {
        // Only AdMob ids are set, so every primary load starts from an empty id list.
        m.admobNativeAdv = "adv";
        m.admobInterstitials = "ai";
        ChannelActivity a = open();
        assertEquals(List.of("StartApp Ad"), Backend.texts(a.binding.bannerContainer));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(1, a.binding.adContainer.getChildCount());
        View ad = a.binding.adContainer.getChildAt(0);
        assertTrue(Backend.texts(ad).containsAll(List.of("AdMob Ad", "Native ad adv", "Open")));
        // The app icon is GONE and gives up its space, while price, store, stars and advertiser
        // are INVISIBLE and keep theirs.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
        // The activity keeps the loaded AdMob native in admobNativeAd.
        assertNotNull(a.admobNativeAd);
    }

    /** A loaded ad that is not the stored one goes to the fallback; AdMob failing loads a Facebook native. */
    @Test
    public void mismatchedNativeFallsBack() {
        m.nativeAds.add("n");
        ChannelActivity a = open();
        NativeAd first = a.nativeAd;
        // Delivers an ad that is not a.nativeAd through listener kind 1, as a load callback would.
        new NativeAdEventListener(a, 1).onAdLoaded(new NativeAd(a, "other"));
        shadowOf(Looper.getMainLooper()).idle();
        // nativeAd must be a new object afterwards, while adContainer, where AdMob natives go,
        // stays empty.
        assertNotSame(first, a.nativeAd);
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, a.binding.adContainer.getChildCount());
    }

    /** Review 1: a failed rectangle puts a 250dp StartApp banner in adContainer; other ad_status: no ads. */
    @Test
    public void reviewAndStatus() {
        m.review = 1;
        m.nativeBannerAds.add("nb");
        m.nativeAds.add("n");
        ChannelActivity a = open();
        assertEquals(List.of("StartApp Ad"), Backend.texts(a.binding.adContainer));
        // The height is 250 dp in pixels, so at density 2.0 it must be 500.
        assertEquals((int) (250 * a.getResources().getDisplayMetrics().density), a.binding.adContainer.getChildAt(0).getLayoutParams().height);
        // With the flag set, no native banner is loaded even though its id is present.
        assertNull(a.nativeBannerAd);
        // The flag is cleared as ad_status turns "0", so the second open checks ad_status alone.
        m.review = 0;
        status("0");
        a = open();
        assertNull(a.nativeAd);
        assertEquals(0, a.binding.bannerContainer.getChildCount() + a.binding.adContainer.getChildCount()
                + ((ViewGroup) a.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }
}
