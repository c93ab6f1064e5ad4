/*
 * Tests how TvListCallback, ChannelCallback, ConfigListener and AdConfigCallback turn bodies into
 * AdManager's tvs, groups, channels and sections, and the booleans each one reports. Item parsing
 * takes the stream from the RemoteConfig data_key field, which is set to src here. Reports gather
 * in got and took drains them, so each check sees only the reports since the previous one.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import models.AdListItem;
import models.ChannelGroup;
import models.MovieItem;

import net.ApiResponse;

import network.ConfigListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListCallbacksTest {
    private static final String OK = "{\"id\":\"a\",\"name\":\"A\",\"logo\":\"L\",\"src\":\"http://s/a\",\"external\":\"0\"}";
    /**
     * Renaming src to stream removes the data_key field, so BAD is always rejected.
     */
    private static final String BAD = OK.replace("src", "stream");
    private final List<Boolean> got = new ArrayList<>();
    private AdManager m;

    @Before
    public void setUp() {
        AdManager.instance = null;
        m = AdManager.getInstance(null);
        RemoteConfig.getInstance().load("{\"data_key\":\"src\"}");
    }

    private static ApiResponse res(String body) {
        return new ApiResponse(200, ResponseBody.create(null, body));
    }

    private List<Boolean> took() {
        List<Boolean> out = new ArrayList<>(got);
        got.clear();
        return out;
    }

    /** The stream is the data_key field; id, name, logo, it and external required, content optional. */
    @Test
    public void parseTvFields() throws Exception {
        AdListItem a = AdManager.parseTv(m, new JSONObject(OK));
        // content defaults to an empty string when absent.
        assertEquals(List.of("a", "A", "http://s/a", "L", ""), List.of(a.id, a.name, a.url, a.logo, a.content));
        assertEquals("C", AdManager.parseTv(m, new JSONObject(OK).put("content", "C")).content);
        // Removing any one required key makes parseTv return null.
        for (String key : new String[]{"id", "name", "logo", "src", "external"}) {
            JSONObject json = new JSONObject(OK);
            json.remove(key);
            assertNull(key, AdManager.parseTv(m, json));
        }
        assertNull(AdManager.parseTv(m, new JSONObject(BAD)));
    }

    /** Kind 0 of both: {status, tvs}, tvs reset first, only status 1 succeeds, a non-object fails; failure keeps tvs. */
    @Test
    public void tvsShape() {
        for (int kind = 0; kind < 2; kind++) {
            // Both callbacks handle kind 0's {status, tvs} shape, so one loop checks both.
            net.ResponseCallback cb = kind == 0 ? new TvListCallback(m, got::add, 0) : new ChannelCallback(m, got::add, 0);
            m.tvs.add(new AdListItem("old"));
            cb.onResponse(null, res("{\"status\":1,\"tvs\":[" + OK + "," + BAD + "]}"));
            assertEquals(List.of(true), took());
            assertEquals(1, m.tvs.size());
            cb.onResponse(null, res("{\"status\":0,\"tvs\":[" + OK + "]}"));
            assertEquals(0, m.tvs.size());
            // The 5 makes this response fail, but OK was already added; the failure below leaves
            // tvs alone, so one item stays.
            cb.onResponse(null, res("{\"status\":1,\"tvs\":[" + OK + ",5]}"));
            cb.onFailure(null, new Exception());
            assertEquals(1, m.tvs.size());
            // A bare array is not an object, so this reports false, and tvs has already been reset
            // to zero.
            cb.onResponse(null, res("[]"));
            // The four falses come from status 0, the non-object entry, the failure and the bare
            // array.
            assertEquals(List.of(false, false, false, false), took());
            assertEquals(0, m.tvs.size());
        }
    }

    /** TvListCallback 1: array of groups, bad entries skipped; a reload replaces the groups. */
    @Test
    public void groups() {
        TvListCallback cb = new TvListCallback(m, got::add, 1);
        // Group g keeps OK and drops BAD, the 3 is skipped, and h has no name, so h gets an empty
        // name and no items.
        String body = "[{\"id\":\"g\",\"name\":\"G\",\"data\":[" + OK + "," + BAD + "]},3,{\"id\":\"h\"}]";
        cb.onResponse(null, res(body));
        // The body is sent twice yet only two groups follow, so each response replaces the list.
        cb.onResponse(null, res(body));
        assertEquals(List.of("g/G/1", "h//0"), groupsSeen());
        cb.onResponse(null, res("[{\"id\":\"k\",\"name\":\"K\",\"data\":[]}]"));
        assertEquals(List.of("k/K/0"), groupsSeen());
        cb.onResponse(null, res("{}"));
        cb.onFailure(null, new Exception());
        assertEquals(List.of(true, true, true, false, false), took());
    }

    private List<String> groupsSeen() {
        List<String> seen = new ArrayList<>();
        for (Object o : m.groups) {
            ChannelGroup g = (ChannelGroup) o;
            seen.add(g.id + "/" + g.name + "/" + g.items.size());
        }
        return seen;
    }

    /** ChannelCallback 1: bare array, bad entries skipped; channels reset on a bad body and on failure. */
    @Test
    public void channels() {
        ChannelCallback cb = new ChannelCallback(m, got::add, 1);
        m.channels.add(new AdListItem("old"));
        // Unlike kind 0, a non-object entry here is skipped rather than failing the response.
        cb.onResponse(null, res("[" + OK + "," + BAD + ",7]"));
        assertEquals(1, m.channels.size());
        // An object body reports false and empties channels.
        cb.onResponse(null, res("{\"status\":1}"));
        assertEquals(0, m.channels.size());
        cb.onResponse(null, res("[" + OK + "]"));
        // Unlike tvs, a failure clears channels.
        cb.onFailure(null, new Exception());
        assertEquals(0, m.channels.size());
        assertEquals(List.of(true, false, true, false), took());
    }

    /** ConfigListener 16 (sections via parseAd); AdConfigCallback 0 (M3U via ResponseParser). */
    @Test
    public void sectionsAndPlaylist() {
        ConfigListener cl = new ConfigListener(m, 16, got::add);
        String movie = "{\"id\":\"m\",\"title\":\"T\",\"type\":\"drive\",\"image\":\"i\",\"url\":\"F\"}";
        // The second movie lacks type, image and url, so parseAd drops it.
        cl.onResponse(null, res("{\"status\":1,\"data\":[" + movie + ",{\"id\":\"n\",\"title\":\"U\"}]}"));
        MovieItem item = (MovieItem) m.sections.get(0);
        assertEquals(List.of(1, "T", "drive", "i", "F"), List.of(m.sections.size(), item.title, item.type, item.image, item.url));
        cl.onResponse(null, res("{\"status\":0,\"data\":[" + movie + "]}"));
        assertEquals(0, m.sections.size());
        AdConfigCallback pl = new AdConfigCallback(m, got::add, 0);
        // The logo comes from tvg-logo and the comma inside group-title is ignored. The bare
        // #EXTINF leaves the second URL as its own name, and the "# note" line is skipped.
        pl.onResponse(null, res("#EXTM3U\n#EXTINF:-1 tvg-logo=\"P\" group-title=\"x,y\",One, A\r\nhttp://s/1\n#EXTINF:-1,\n# note\nhttp://s/2\n"));
        List<String> seen = new ArrayList<>();
        for (Object o : m.tvs) {
            AdListItem a = (AdListItem) o;
            seen.add(a.id + "|" + a.name + "|" + a.url + "|" + a.logo);
        }
        assertEquals(List.of("1|One, A|http://s/1|P", "2|http://s/2|http://s/2|"), seen);
        // A playlist with no URL lines empties tvs and reports false.
        pl.onResponse(null, res("#EXTM3U\n"));
        assertEquals(0, m.tvs.size());
        assertEquals(List.of(true, false, true, false), took());
    }
}
