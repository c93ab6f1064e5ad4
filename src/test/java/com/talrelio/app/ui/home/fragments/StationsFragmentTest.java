/*
 * Robolectric tests that host a StationsFragment in a MediaListActivity, let Backend answer its
 * requests and check what the fragment shows. host resets AdManager, the remote config and the
 * ad_status preference before it builds the activity, because all three are shared process state.
 * Each test then waits with Backend.idleUntil before it asserts.
 */
package com.talrelio.app.ui.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.ads.AdManager;

import com.talrelio.app.Backend;
import com.talrelio.app.ui.home.activities.MediaListActivity;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import models.AdListItem;
import models.ContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPrefs;

import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class StationsFragmentTest {
    /**
     * The %s is the access key: "k7demo" gets a station list from Backend and "nokey" gets a
     * failed request.
     */
    private static final String RC = "{\"access_bang_key\":\"%s\",\"data_key\":\"stream\"}";
    private MediaListActivity activity;

    /** A StationsFragment put into MediaListActivity's content as that screen does. */
    private StationsFragment host(String typeId, String key, String adStatus) {
        // The shared singletons are reset, and the config and pref are set, before the activity is
        // built, so nothing from an earlier test carries into this one.
        Backend.start();
        AdManager.instance = null;
        RemoteConfig.getInstance().load(String.format(RC, key));
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("ad_status", adStatus).commit();
        ContentType type = new ContentType();
        type.id = typeId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class)
                .putExtra("stations", new AdListItem("1", "List", "", "")).putExtra("types", type);
        activity = Robolectric.buildActivity(MediaListActivity.class, intent).setup().get();
        StationsFragment fragment = StationsFragment.newInstance(type);
        // commitNow runs the replace at once, so the fragment has its view when host returns;
        // commit would only post it to the main looper.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<String> texts(StationsFragment f) {
        return Backend.texts(f.recyclerView);
    }

    /** Type "1": the TV list of the remote key in 3 columns, an ad row at 3 spanning the row. */
    @Test
    public void tvListShowsInThreeColumnsWithAdRow() {
        StationsFragment f = host("1", "k7demo", "1");
        // Waiting on child 4's top as well means the grid has been laid out, not just filled,
        // before positions are compared.
        Backend.idleUntil(() -> texts(f).contains("TV 4") && f.recyclerView.getChildAt(4).getTop() > 0);
        assertEquals(List.of("TV 1", "TV 2", "TV 3", "TV 4"), texts(f));
        assertEquals(View.GONE, f.infoView.getVisibility());
        // The children are TV 1 to TV 3, then the ad row, then TV 4, because four stations put one
        // ad at index 3, as adRowsAndSpans also checks.
        View[] c = new View[5];
        for (int i = 0; i < 5; i++) c[i] = f.recyclerView.getChildAt(i);
        // Row one shares a top and its lefts rise; the ad row sits below it and is over twice a
        // cell wide because it spans all 3 columns; TV 4 starts a new row at the left edge.
        assertTrue(c[0].getTop() == c[2].getTop() && c[0].getLeft() < c[1].getLeft() && c[1].getLeft() < c[2].getLeft());
        assertTrue(c[3].getTop() > c[0].getTop() && c[4].getTop() > c[3].getTop());
        assertTrue(c[3].getWidth() > 2 * c[0].getWidth() && c[4].getLeft() == c[0].getLeft());
    }

    /** Loading shows the spinner; a failed request shows "Empty!"; a pull to refresh loads again. */
    @Test
    public void failureShowsMessageAndPullReloads() {
        StationsFragment f = host("1", "nokey", "0");
        assertEquals(View.VISIBLE, f.infoView.progressBar.getVisibility());
        Backend.idleUntil(() -> f.infoView.messageView.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Empty!"), Backend.texts(f.infoView));
        // A working key is loaded before the pull, so the reload succeeds where the first load
        // failed.
        RemoteConfig.getInstance().load(String.format(RC, "k7demo"));
        float x = f.refreshLayout.getWidth() / 2f;
        // A drag from y 5 to 300 at mid-width, fed through dispatchTouchEvent, so refreshLayout's
        // own gesture handling starts the refresh.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 300}}) {
            f.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], x, e[1], 0));
        }
        Backend.idleUntil(() -> texts(f).contains("TV 4"));
        assertEquals(View.GONE, f.infoView.getVisibility());
        assertEquals(4, f.stations.size());
    }

    /** Ad rows go in at 18, 12 and 3 (or are appended to exactly 3), span 3 columns; none unless ad_status is "1". */
    @Test
    public void adRowsAndSpans() {
        StationsFragment f = host("2", "k7demo", "1");
        // Each case is a station count followed by the expected ad indices. For 20 stations, ads
        // go in at 18, then 12, then 3, and each later insert shifts the earlier ads down one,
        // giving 3, 13 and 20. For 13 stations, 12 and 3 give 3 and 13; 3 stations get one ad
        // appended at 3; 2 stations get none.
        int[][] cases = {{20, 3, 13, 20}, {13, 3, 13}, {4, 3}, {3, 3}, {2}};
        for (int[] c : cases) {
            StationsFragment.setStations(f, stations(c[0]));
            List<Integer> ads = new ArrayList<>();
            for (int i = 0; i < f.stations.size(); i++) {
                boolean ad = ((AdListItem) f.stations.get(i)).isAd();
                if (ad) ads.add(i);
                // Through the span size lookup, ad rows fill all 3 columns and stations take 1.
                assertEquals(ad ? 3 : 1, f.gridLayoutManager.K.getSpanSize(i));
            }
            assertEquals(c.length - 1, ads.size());
            for (int k = 1; k < c.length; k++) assertEquals((int) ads.get(k - 1), c[k]);
            assertEquals(f.stations.size(), f.recyclerView.getChildCount());
        }
        // ad_status is read on each setStations call, so turning it off after host leaves 20
        // stations with no ads.
        AppPrefs.getInstance(activity).editor.putString("ad_status", "0").commit();
        StationsFragment.setStations(f, stations(20));
        assertEquals(20, f.stations.size());
    }

    /** Browse shows the menu; an empty URL toasts; a playlist is listed; a bad URL shows "Empty!". */
    @Test
    public void importMenu() {
        StationsFragment f = host("2", "k7demo", "0");
        Backend.idleUntil(() -> texts(f).contains("Channel 2"));
        assertEquals(View.GONE, f.menuLayout.getVisibility());
        f.browseButton.performClick();
        assertEquals(View.VISIBLE, f.menuLayout.getVisibility());
        // A blank URL only shows a toast, and the menu stays open.
        f.urlField.setText("  ");
        f.importButton.performClick();
        assertEquals("Enter a playlist URL", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, f.menuLayout.getVisibility());
        String base = System.getProperty("api.base.url");
        // The path is resolved against the Backend base URL; none.m3u below is a path whose import
        // ends in "Empty!".
        f.urlField.setText(base + "playlist.m3u");
        f.importButton.performClick();
        assertEquals(View.GONE, f.menuLayout.getVisibility());
        Backend.idleUntil(() -> texts(f).contains("Imported Two"));
        assertEquals(List.of("Imported One", "Imported Two"), texts(f));
        // AdManager keeps the raw playlist body, which starts with the extended M3U header.
        assertTrue(AdManager.getInstance(activity).responseBody.startsWith("#EXTM3U"));
        f.urlField.setText(base + "none.m3u");
        f.importButton.performClick();
        Backend.idleUntil(() -> f.infoView.messageView.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Empty!"), Backend.texts(f.infoView));
    }

    private static List stations(int n) {
        List list = new ArrayList();
        for (int i = 0; i < n; i++) list.add(new AdListItem("" + i, "S" + i, "u", "l"));
        return list;
    }
}
