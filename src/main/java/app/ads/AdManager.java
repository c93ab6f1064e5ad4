/*
 * Holds the app's loaded data as one lazily created instance: categories, TV, channel and group
 * lists, ad-unit id lists, and config values. The response callbacks write straight into its
 * public fields. parseAd and parseTv turn JSON objects into model items and return null for
 * incomplete ones, so callers can skip them. The random methods each pick one stored id at random,
 * and return "" when their list is empty.
 */
package app.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import models.MovieItem;

import org.json.JSONObject;

final public class AdManager {
    public static AdManager instance;
    public List categories;
    public Activity activity;
    public List tvs;
    public List sections;
    public ArrayList groups;
    public List channels;
    public ArrayList interstitialAds;
    public ArrayList bannerAds;
    public ArrayList rectangleAds;
    public ArrayList nativeAds;
    public ArrayList nativeBannerAds;
    public int version;
    public int review;
    public String responseBody;
    public String admobBanners;
    public String admobInterstitials;
    public String admobNativeAdv;

    /**
     * id is read only to require it. A missing or non-convertible id, title, type, image or url
     * makes the method return null instead of throwing.
     */
    public static MovieItem parseAd(AdManager adManager, JSONObject json) {
        MovieItem movieItem;
        try {

            json.getString("id");
            String title = json.getString("title");
            String type = json.getString("type");
            String image = json.getString("image");
            String url = json.getString("url");
            movieItem = new MovieItem();
            movieItem.url = url;
            movieItem.type = type;
            movieItem.image = image;
            movieItem.title = title;

        } catch (Exception e) {
            movieItem = null;
        }
        return movieItem;
    }

    /**
     * The remote-config lookup sits outside the try, so an exception there reaches the caller
     * instead of turning into null.
     */
    public static models.AdListItem parseTv(AdManager adManager, JSONObject json) {
        models.AdListItem adListItem;
        // The field holding the stream data is named by remote config.
        String dataKey = config.RemoteConfig.getInstance().getString("data_key");
        try {
            String id = json.getString("id");
            String name = json.getString("name");
            String logo = json.getString("logo");
            // id, name, logo, the field named by dataKey, and external are all required, and any
            // one missing gives null. content is optional and becomes "" when absent.
            String data = json.getString(dataKey);
            json.getString("external");
            String content = json.optString("content");
            adListItem = new models.AdListItem(id, name, data, logo);
            adListItem.content = content;

        } catch (Exception e) {
            adListItem = null;
        }
        return adListItem;
    }

    /**
     * Only the first call creates the instance, and the activity passed then is kept. Later calls
     * with a different activity return the same object unchanged. The admob string fields are left
     * null here.
     */
    public static AdManager getInstance(Activity activity) {
        if (instance == null) {
            AdManager adManager = new AdManager();
            adManager.categories = new ArrayList();
            adManager.tvs = new ArrayList();
            adManager.sections = new ArrayList();
            adManager.groups = new ArrayList();
            adManager.channels = new ArrayList();
            adManager.interstitialAds = new ArrayList();
            adManager.bannerAds = new ArrayList();
            adManager.rectangleAds = new ArrayList();
            adManager.nativeAds = new ArrayList();
            adManager.nativeBannerAds = new ArrayList();
            adManager.version = 0;
            adManager.review = 0;
            adManager.responseBody = "";
            adManager.activity = activity;
            instance = adManager;
        }
        return instance;
    }

    /**
     * With an empty list, nextInt(0) throws IllegalArgumentException, which the catch turns into
     * "". With three ids, the index is 0, 1 or 2.
     */
    public final String randomBanner() {
        try {
            return (String) this.bannerAds.get(new Random().nextInt(this.bannerAds.size()));
        } catch (Exception e) {
            return "";
        }
    }

    public final String randomInterstitial() {
        try {
            return (String) this.interstitialAds.get(new Random().nextInt(this.interstitialAds.size()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The id is drawn from nativeBannerAds, not from nativeAds.
     */
    public final String randomNative() {
        try {
            return (String) this.nativeBannerAds.get(new Random().nextInt(this.nativeBannerAds.size()));
        } catch (Exception e) {
            return "";
        }
    }

    public final String randomRectangle() {
        try {
            return (String) this.rectangleAds.get(new Random().nextInt(this.rectangleAds.size()));
        } catch (Exception e) {
            return "";
        }
    }
}
