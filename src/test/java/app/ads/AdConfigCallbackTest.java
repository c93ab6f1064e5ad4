/*
 * Tests AdConfigCallback on app-config bodies (kind 1) and raw playlists (kind 0). The checks
 * cover what lands in prefs and AdManager and which booleans reach the listener. Bodies are
 * written with single quotes and turned into JSON by send. Every reported result is collected in
 * order in results.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import models.AdListItem;
import models.ContentType;
import net.ApiResponse;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigCallbackTest {
    /**
     * %s takes the status, and the object is left open so each test can append data, ads or admob
     * and the closing brace.
     */
    static final String HEAD = "{'status':%s,'ad_frequency':3,'ad_status':'1','ad_type':'fb','version':2,'review':1";
    AdManager m;
    List<Boolean> results = new ArrayList<>();

    @Before
    public void reset() {
        AdManager.instance = null;
        // prefs() reads through m.activity, so the manager needs a real Activity.
        m = AdManager.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    void send(int kind, String body) {
        new AdConfigCallback(m, results::add, kind).onResponse(null,
                new ApiResponse(200, body == null ? null : ResponseBody.create(null, body.replace('\'', '"'))));
    }

    SharedPreferences prefs() {
        return prefs.AppPrefs.getInstance(m.activity).prefs;
    }

    /** The app config fills prefs, categories, appended ad ids and admob ids. */
    @Test
    public void configFillsManager() {
        // Seeded in advance so the later assertion can tell appending from replacing.
        m.bannerAds.add("old");
        send(1, String.format(HEAD, 1) + ",'data':[{'id':'1','name':'Live','logo':'l'},{'id':'2','name':'NoLogo'}],"
                + "'ads':{'banners':['b'],'interstitails':['i'],'rectangles':['r'],'natives':['n'],'native_banners':['nb']},"
                + "'admob':{'banners':'ab','interstitails':'ai','native_adv':'an'}}");
        assertEquals(List.of(true), results);
        assertEquals(3, prefs().getInt("ad_frequency", 0));
        assertEquals("fb", prefs().getString("ad_type", ""));
        assertEquals("1", prefs().getString("ad_status", ""));
        // The second category has no logo and is dropped.
        assertEquals(1, m.categories.size());
        ContentType c = (ContentType) m.categories.get(0);
        assertEquals("1|Live", c.id + "|" + c.name);
        assertEquals(List.of("old", "b"), m.bannerAds);
        assertEquals(List.of(List.of("i"), List.of("r"), List.of("n"), List.of("nb")),
                List.of(m.interstitialAds, m.rectangleAds, m.nativeAds, m.nativeBannerAds));
        assertEquals("ab|ai|an|2|1", m.admobBanners + "|" + m.admobInterstitials + "|" + m.admobNativeAdv + "|" + m.version + "|" + m.review);
    }

    /** Status other than 1, admob without keys or absent, missing required keys, failures. */
    @Test
    public void configRulesAndErrors() {
        m.categories.add(new ContentType());
        // Sends status 0 with ad_status swapped from '1' to '0'; prefs are still written and
        // categories still reset even though false is reported.
        send(1, String.format(HEAD, 0).replace("'1'", "'0'") + "}");
        assertEquals(List.of(false), results);
        assertEquals("0", prefs().getString("ad_status", ""));
        assertTrue(m.categories.isEmpty());
        m.admobBanners = "x";
        // An empty admob object clears all three AdMob ids to empty strings.
        send(1, String.format(HEAD, 1) + ",'data':[],'admob':{}}");
        assertEquals("||", m.admobBanners + "|" + m.admobInterstitials + "|" + m.admobNativeAdv);
        m.admobBanners = "x";
        // With no admob key at all, the old AdMob id is kept.
        send(1, String.format(HEAD, 1) + ",'data':[]}");
        assertEquals("x", m.admobBanners);
        // Removing ad_type makes the config fail, so that key is required.
        send(1, String.format(HEAD, 1).replace(",'ad_type':'fb'", "") + ",'data':[]}");
        send(1, "not json");
        new AdConfigCallback(m, results::add, 1).onFailure(null, new Exception());
        // In order: status 0, empty admob, no admob, no ad_type, unparsable body, network failure.
        assertEquals(List.of(false, true, true, false, false, false), results);
    }

    /** Kind 0 stores the raw body and parses it; a failure reports false. */
    @Test
    public void rawBodyParsed() {
        String body = "#EXTM3U\n#EXTINF:-1 tvg-logo=\"lg\",One\nhttp://h/1.m3u8\n";
        send(0, body);
        // The raw text is kept verbatim before it is parsed into tvs.
        assertEquals(body, m.responseBody);
        AdListItem item = (AdListItem) m.tvs.get(0);
        assertEquals("One|http://h/1.m3u8|lg", item.getTitle() + "|" + item.url + "|" + item.logo);
        // A null body cannot be read, so false is reported.
        send(0, null);
        new AdConfigCallback(m, results::add, 0).onFailure(null, new Exception());
        assertEquals(List.of(true, false, false), results);
    }
}
