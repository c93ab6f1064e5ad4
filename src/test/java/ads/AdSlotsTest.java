/*
 * Robolectric tests of which ad network fills each slot of MediaListActivity and of its station
 * grid, under different ad ids and ad_status values. Each test starts from a fresh AdManager with
 * ad_status "1" and sets only the id lists it needs. It then opens the activity and drains the
 * main looper before reading the texts in each slot.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import com.talrelio.app.Backend;
import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.activities.MediaListActivity;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.AdListItem;
import models.ContentType;
import prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    AdManager m;

    @Before
    public void reset() {
        Backend.start();
        config.RemoteConfig.getInstance().load("{\"access_bang_key\":\"k7demo\",\"data_key\":\"stream\"}");
        // Clearing the singleton gives each test empty id lists; getInstance(null) then builds a
        // manager with no context.
        AdManager.instance = null;
        m = AdManager.getInstance(null);
        status("1");
    }

    static void status(String s) {
        // commit writes synchronously, so the next activity built already reads the new value.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("ad_status", s).commit();
    }

    static Activity open(String typeId) {
        ContentType t = new ContentType();
        t.id = typeId;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class)
                .putExtra("stations", new AdListItem("s", "Live", "u", "")).putExtra("types", t);
        // setup brings the activity to resumed, and idling the main looper then runs whatever
        // startup posted.
        Activity a = Robolectric.buildActivity(MediaListActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static ViewGroup slot(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Native banner in its container, AdMob bottom banner with the click shield over layout_ad. */
    @Test
    public void stationSlots() {
        m.nativeBannerAds.add("nb");
        m.admobBanners = "ab";
        Activity a = open("2");
        assertTrue(Backend.texts(slot(a, R.id.native_banner_ad_container)).contains("Advertiser"));
        assertEquals(List.of("AdMob Ad"), Backend.texts(slot(a, R.id.layout_ad_bottom)));
        assertEquals(0, slot(a, R.id.layout_ad_top).getChildCount());
        // Child 0 of layout_ad is the click shield, and a height of -1 is MATCH_PARENT, so the
        // shield covers the whole slot.
        View shield = slot(a, R.id.layout_ad).getChildAt(0);
        assertTrue(shield.isClickable());
        assertEquals(-1, shield.getLayoutParams().height);
    }

    /** Empty ids: the top Facebook banner and the AdMob bottom banner fall back to StartApp. */
    @Test
    public void stationSlotsFallBack() {
        Activity a = open("2");
        assertEquals(List.of("StartApp Ad"), Backend.texts(slot(a, R.id.layout_ad_top)));
        assertEquals(List.of("StartApp Ad"), Backend.texts(slot(a, R.id.layout_ad_bottom)));
        // The sum is zero only when both containers are empty.
        assertEquals(0, slot(a, R.id.layout_ad).getChildCount() + slot(a, R.id.native_banner_ad_container).getChildCount());
    }

    /** Review 1 fills the pop slots; any other ad_status hides top and bottom slots. */
    @Test
    public void reviewAndOtherStatus() {
        m.review = 1;
        m.bannerAds.add("b");
        m.admobBanners = "ab";
        Activity a = open("2");
        assertEquals(List.of("Facebook Ad"), Backend.texts(slot(a, R.id.layout_pop_ad_top)));
        assertEquals(List.of("AdMob Ad"), Backend.texts(slot(a, R.id.layout_pop_ad_bottom)));
        assertEquals(0, slot(a, R.id.layout_ad_top).getChildCount() + slot(a, R.id.layout_ad_bottom).getChildCount());
        status("0");
        // The flag set above is still 1 here, so ad_status "0" hides the slots even with it set.
        a = open("2");
        assertEquals(View.GONE, slot(a, R.id.layout_ad_top).getVisibility());
        assertEquals(View.GONE, slot(a, R.id.layout_ad_bottom).getVisibility());
        assertEquals(0, slot(a, R.id.native_banner_ad_container).getChildCount() + slot(a, R.id.layout_pop_ad_top).getChildCount());
    }

    /** The TV list gets a full-width rectangle row before its 4th station. */
    @Test
    public void rectangleRowInGrid() {
        m.rectangleAds.add("r");
        Activity a = open("1");
        ViewGroup grid = slot(a, R.id.recycler_view);
        // Waits until the grid has laid out five children before checking them.
        Backend.idleUntil(() -> grid.getChildCount() == 5);
        assertEquals(List.of("Facebook Ad"), Backend.texts(grid.getChildAt(3)));
        // The ad row spans three columns of a width rounded down to a multiple of 3; a 1000 px
        // grid gives 333 * 3 = 999.
        assertEquals(grid.getWidth() / 3 * 3, grid.getChildAt(3).getWidth());
    }

    /** Ad rows go in at 18, 12 and 3 (or at the end of exactly 3); none for fewer or another ad_status. */
    @Test
    public void rectangleRowPositions() {
        StationsFragment f = new StationsFragment();
        Activity a = open("2");
        f.activity = (MediaListActivity) a;
        f.recyclerView = a.findViewById(R.id.recycler_view);
        // Each case is {station count, expected ad indexes...}. Original positions 3, 12 and 18
        // each shift by the rows placed before them: 3, 12+1, 18+2 gives 3, 13, 20. With 13
        // stations the result is 3 and 13. With exactly 3, the row goes at the end, index 3.
        int[][] cases = {{20, 3, 13, 20}, {13, 3, 13}, {3, 3}, {2}};
        for (int[] c : cases) {
            // nCopies repeats one station that is never an ad, so every isAd hit is an inserted
            // row.
            List<AdListItem> list = new ArrayList<>(Collections.nCopies(c[0], new AdListItem("s", "S", "u", "")));
            // setStations inserts the rows into the given list in place, which is why the list is
            // scanned afterwards.
            StationsFragment.setStations(f, list);
            List<Integer> ads = new ArrayList<>(), want = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) if (list.get(i).isAd()) ads.add(i);
            for (int i = 1; i < c.length; i++) want.add(c[i]);
            assertEquals(want, ads);
        }
        status("0");
        List<AdListItem> list = new ArrayList<>(Collections.nCopies(5, new AdListItem("s", "S", "u", "")));
        StationsFragment.setStations(f, list);
        // With ad_status "0" no row is added, so five stations stay five.
        assertEquals(5, list.size());
    }

    /** The pages tab shows a Facebook banner in its top and bottom slots. */
    @Test
    public void pagesBanners() {
        AdManager.instance = null;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.viewPager;
        Backend.idleUntil(() -> pager.getAdapter() != null);
        // The pages tab is the adapter's last item.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // This relies on the page for the last item being the pager's last child.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        // No ids are added in this test; the banners depend on what MainActivity loads itself at
        // startup.
        assertEquals(List.of("Facebook Ad"), Backend.texts(page.findViewById(R.id.layout_ad_top)));
        assertEquals(List.of("Facebook Ad"), Backend.texts(page.findViewById(R.id.layout_ad_bottom)));
    }
}
