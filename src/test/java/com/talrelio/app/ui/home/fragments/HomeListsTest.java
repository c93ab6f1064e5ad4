/*
 * Checks the Movies and Pages tabs of MainActivity against the stub backend. Each fragment's
 * RecyclerView fills from the server, lays cells out in two or one columns, starts the matching
 * screen when a cell is clicked, and shows a status message when its load callback reports
 * failure. opened clicks one row and returns the intent the activity started.
 */
package com.talrelio.app.ui.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.talrelio.app.Backend;
import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;

import java.util.List;

import models.ChannelGroup;
import models.MovieItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    private static Intent opened(MainActivity a, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        // Robolectric removes the intent it returns, so each call sees only the newest start.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Home tabs Movies (2 columns) and Pages (1 column): cells open their screens; no-data message. */
    @Test
    public void moviesAndPagesTabs() {
        Backend.start();
        AdManager.instance = null;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idleUntil(() -> a.viewPager.getAdapter() != null);
        // Written before switching to the Movies tab; the ad layout assertions below depend on it.
        AppPrefs.getInstance(a).editor.putString("ad_status", "0").commit();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) a.viewPager.getAdapter();
        a.viewPager.setCurrentItem(2);
        MoviesFragment movies = (MoviesFragment) tabs.getItem(2);
        RecyclerView list = movies.recyclerView;
        // A second cell right of x=0 means layout has placed both columns.
        Backend.idleUntil(() -> list.getChildCount() == 2 && list.getChildAt(1).getLeft() > 0);
        assertEquals(List.of("Movie One", "Movie Two"), Backend.texts(list));
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        // The second column starts at half the list width, e.g. 400 gives 200.
        assertEquals(list.getWidth() / 2, list.getChildAt(1).getLeft());
        assertEquals(View.GONE, movies.topAdLayout.getVisibility());
        assertEquals(View.GONE, movies.bottomAdLayout.getVisibility());
        Intent intent = opened(a, list, 0);
        assertEquals(WebPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The movie's url reaches WebPlayerActivity unchanged.
        assertEquals("1aBcDeFgHiJkLmNoP", ((MovieItem) intent.getSerializableExtra("movie")).url);
        // Reporting a failed load replaces the grid with a single status message.
        movies.loadCallback.onLoaded(false);
        assertEquals(List.of("\u1798\u17b7\u1793\u1798\u17b6\u1793\u1791\u17b7\u1793\u17d2\u1793\u17d0\u1799\u1791\u17c1"), Backend.texts(movies.statusView));

        a.viewPager.setCurrentItem(3);
        PagesFragment pages = (PagesFragment) tabs.getItem(3);
        RecyclerView groups = pages.recyclerView;
        // A second row below the top means the cells stack in a single column.
        Backend.idleUntil(() -> groups.getChildCount() == 2 && groups.getChildAt(1).getTop() > 0);
        assertEquals(List.of("Sports", "News"), Backend.texts(groups));
        // A cell as wide as the list confirms one column.
        assertEquals(groups.getChildAt(0).getWidth(), groups.getWidth());
        assertEquals(View.GONE, pages.statusView.getVisibility());
        assertTrue(pages.topAdLayout.getChildCount() == 1 && pages.bottomAdLayout.getChildCount() == 1);
        intent = opened(a, groups, 0);
        assertEquals(ChannelListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g1", ((ChannelGroup) intent.getSerializableExtra("group")).id);
        // A failed load makes the message visible.
        pages.loadCallback.onLoaded(false);
        assertEquals(View.VISIBLE, pages.statusView.messageView.getVisibility());
    }
}
