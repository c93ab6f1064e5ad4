/*
 * Handles the response of an ad-configuration request in one of two modes chosen by kind, and
 * reports the outcome through the optional LoadListener. In mode 0 it stores the raw body on the
 * AdManager and passes it to a ResponseParser whose listener is a ConfigParseHandler built around
 * this callback. In every other mode it decodes a JSON object, saves the ad frequency, type and
 * status to shared preferences, and fills the manager's categories, ad-unit lists and admob
 * strings. The AdManager passed in is shared with the other callbacks, so its fields are written
 * in place. onFailure reports false in both modes.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.ArrayList;

import handlers.ConfigParseHandler;

import net.ApiResponse;
import net.ResponseCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigCallback implements ResponseCallback {
    // 0 parses the raw body, any other value reads the JSON ad settings.
    public final int kind;
    public final callbacks.LoadListener callback;
    public final AdManager manager;

    public AdConfigCallback(AdManager adManager, callbacks.LoadListener callback, int kind) {
        this.kind = kind;
        this.manager = adManager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(net.ApiCall call, ApiResponse response) {
        switch (kind) {
            case 0:
                try {
                    // The body is saved on the manager before parsing starts, so it stays there
                    // even if parsing throws. This branch calls onLoaded only on failure; on
                    // success any report is left to the handler.
                    manager.responseBody = ((ResponseBody) response.body).string();
                    String responseBody = manager.responseBody;
                    // The handler gets this callback instance, which gives it the same kind,
                    // listener and manager.
                    ConfigParseHandler handler = new ConfigParseHandler(AdConfigCallback.this);
                    util.ResponseParser parser = new util.ResponseParser();
                    // A fresh results list is given to each parser, so results from one parse are
                    // not mixed with another.
                    parser.results = new ArrayList<>();
                    parser.listener = handler;
                    parser.parse(responseBody);
                } catch (Exception e) {
                    callbacks.LoadListener callback = this.callback;
                    if (callback != null) {
                        callback.onLoaded(false);
                    }
                }
                break;
            default:
                callbacks.LoadListener callback = this.callback;
                AdManager manager = this.manager;
                try {
                    // Categories are replaced before the body is read, so a reload never appends
                    // to older categories. If reading or decoding fails, the list is left empty.
                    manager.categories = new ArrayList<models.ContentType>();
                    String resBody = ((ResponseBody) response.body).string();
                    JSONObject json = new JSONObject(resBody);
                    // getInt and getString throw when a key is missing or has the wrong type, and
                    // that jumps to the catch, which reports false. The three preference values
                    // below are saved before status is checked, so they are stored even when
                    // status is not 1.
                    int status = json.getInt("status");
                    int adShowFrequency = json.getInt("ad_frequency");
                    String adStatus = json.getString("ad_status");
                    String adType = json.getString("ad_type");
                    manager.version = json.getInt("version");
                    manager.review = json.getInt("review");

                    // Each value is committed as soon as it is put. commit() writes synchronously
                    // on the calling thread, and its boolean result is ignored here.
                    SharedPreferences.Editor editor = prefs.AppPrefs.getInstance(manager.activity).editor;
                    editor.putInt("ad_frequency", adShowFrequency);
                    editor.commit();

                    SharedPreferences.Editor editor1 = prefs.AppPrefs.getInstance(manager.activity).editor;
                    editor1.putString("ad_type", adType);
                    editor1.commit();

                    SharedPreferences.Editor editor2 = prefs.AppPrefs.getInstance(manager.activity).editor;
                    editor2.putString("ad_status", adStatus);
                    editor2.commit();

                    // Any status other than 1, for example 0, reports false once the preferences
                    // are saved. Categories are then left empty and the ad lists unchanged.
                    if (status != 1) {
                        if (callback != null) {
                            callback.onLoaded(false);
                        }
                        return;
                    }
                    JSONArray data = json.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        models.ContentType contentType;
                        // logo is read only to require it. An item lacking id, name or logo is
                        // skipped instead of failing the whole response: three items where the
                        // second has no logo give two categories.
                        try {
                            String id = item.getString("id");
                            String name = item.getString("name");
                            item.getString("logo");

                            contentType = new models.ContentType();
                            contentType.id = id;
                            contentType.name = name;

                        } catch (Exception e) {
                            contentType = null;
                        }
                        if (contentType != null) {
                            manager.categories.add(contentType);
                        }
                    }
                    // The ads object and each of its arrays are optional. Entries are appended to
                    // the manager's existing lists, which are not cleared here.
                    JSONObject ads = json.optJSONObject("ads");
                    if (ads != null) {
                        JSONArray banners = ads.optJSONArray("banners");
                        if (banners != null) {
                            for (int i2 = 0; i2 < banners.length(); i2++) {
                                manager.bannerAds.add(banners.getString(i2));
                            }
                        }

                        JSONArray intersials = ads.optJSONArray("interstitails");
                        if (intersials != null) {
                            for (int i3 = 0; i3 < intersials.length(); i3++) {
                                manager.interstitialAds.add(intersials.getString(i3));
                            }
                        }
                        JSONArray rectangles = ads.optJSONArray("rectangles");
                        if (rectangles != null) {
                            for (int i4 = 0; i4 < rectangles.length(); i4++) {
                                manager.rectangleAds.add(rectangles.getString(i4));
                            }
                        }
                        JSONArray natives = ads.optJSONArray("natives");
                        if (natives != null) {
                            for (int i5 = 0; i5 < natives.length(); i5++) {
                                manager.nativeAds.add(natives.getString(i5));
                            }
                        }
                        JSONArray native_banner = ads.optJSONArray("native_banners");
                        if (native_banner != null) {
                            for (int i6 = 0; i6 < native_banner.length(); i6++) {
                                manager.nativeBannerAds.add(native_banner.getString(i6));
                            }
                        }
                    }
                    // When admob is present, optString gives "" for a missing key. When admob is
                    // absent, the three fields keep whatever values they had before.
                    JSONObject admob = json.optJSONObject("admob");
                    if (admob != null) {
                        manager.admobBanners = admob.optString("banners");
                        manager.admobInterstitials = admob.optString("interstitails");
                        manager.admobNativeAdv = admob.optString("native_adv");
                    }
                    // This point is reached only when every required field parsed, so true means
                    // the categories and ad lists are filled.
                    if (callback != null) {
                        callback.onLoaded(true);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onLoaded(false);
                    }
                }
        }
    }

    @Override
    public final void onFailure(net.ApiCall call, Throwable t) {
        // Both modes report a transport failure the same way, with false and no change to the
        // manager.
        switch (kind) {
            case 0: {
                callbacks.LoadListener callback = this.callback;
                if (callback != null) {
                    callback.onLoaded(false);
                }
                break;
            }
            default: {
                callbacks.LoadListener callback = this.callback;
                if (callback != null) {
                    callback.onLoaded(false);
                }
            }
        }
    }
}
