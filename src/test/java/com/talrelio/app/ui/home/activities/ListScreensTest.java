/*
 * Robolectric tests for ChannelListActivity and MediaListActivity against the stub backend. reset
 * starts the server, clears the AdManager singleton and loads remote-config JSON before any
 * activity is built, so each screen starts from the same state. channelList then builds the list
 * screen for a ChannelGroup with a given id. Tests wait with Backend.idleUntil for the
 * asynchronous load, then check the visible texts, the grid geometry and the intent each cell
 * starts.
 */
package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.talrelio.app.Backend;

import config.RemoteConfig;

import java.util.List;

import models.AdListItem;
import models.ChannelGroup;
import models.ContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private static void reset() {
        Backend.start();
        // Cleared so the next activity builds a fresh AdManager instead of reusing one left by an
        // earlier test.
        AdManager.instance = null;
        RemoteConfig.getInstance().load("{\"access_bang_key\":\"k7demo\",\"data_key\":\"stream\"}");
    }

    private static ChannelListActivity channelList(String id) {
        reset();
        ChannelGroup group = new ChannelGroup();
        group.id = id;
        group.name = "Sports";
        return Robolectric.buildActivity(ChannelListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChannelListActivity.class).putExtra("group", group)).setup().get();
    }

    /** A group's channels in 3 columns, a cell opens ChannelActivity; a failure shows "Empty!". */
    @Test
    public void channelListShowsGridOrEmpty() {
        ChannelListActivity a = channelList("g1");
        // Waits for three children and for the third to sit right of x=0; the child count alone
        // can be reached before layout has placed the cells.
        Backend.idleUntil(() -> a.recyclerView.getChildCount() == 3 && a.recyclerView.getChildAt(2).getLeft() > 0);
        assertEquals(List.of("Sport 1", "Sport 2", "Sport 3"), Backend.texts(a.recyclerView));
        // Equal tops for the first and third cells mean all three share one row.
        assertEquals(a.recyclerView.getChildAt(0).getTop(), a.recyclerView.getChildAt(2).getTop());
        // The third cell starts two column widths in, using integer division, e.g. a width of 320
        // gives 320/3=106 and a left of 212.
        assertEquals(2 * (a.recyclerView.getWidth() / 3), a.recyclerView.getChildAt(2).getLeft());
        assertEquals(View.GONE, a.statusView.getVisibility());
        a.recyclerView.getChildAt(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sport 3", ((AdListItem) next.getSerializableExtra("stations")).getTitle());

        // An id the backend has no group for makes the load fail.
        ChannelListActivity b = channelList("missing");
        // Waits on the inner message view, because statusView itself may already be visible before
        // the message is.
        Backend.idleUntil(() -> b.statusView.messageView.getVisibility() == View.VISIBLE);
        // Only the message text is visible inside the status view.
        assertEquals(List.of("Empty!"), Backend.texts(b.statusView));
    }

    /** Title, the type's stations in content, play toggle, back finishing with hold/exit. */
    @Test
    public void mediaListShowsTypeAndGoesBack() {
        reset();
        ContentType type = new ContentType();
        type.id = "2";
        // The type id selects which stations are fetched; the stations item supplies the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class)
                .putExtra("stations", new AdListItem("9", "Channels", "", "")).putExtra("types", type);
        MediaListActivity a = Robolectric.buildActivity(MediaListActivity.class, intent).setup().get();
        ViewGroup content = a.findViewById(R.id.content);
        // Waits for a fetched entry by its text rather than by a child count, since content holds
        // a single container.
        Backend.idleUntil(() -> Backend.texts(content).contains("Channel 2"));
        assertEquals(1, content.getChildCount());
        assertEquals("Channels", a.titleView.getText().toString());
        a.playButton.performClick();
        // Play only toggles its selected state.
        assertTrue(a.playButton.isSelected());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
        ShadowActivity shadow = shadowOf(a);
        // Back closes with hold as the enter animation and exit as the exit animation, the reverse
        // of the enter/hold pair used when a screen is opened.
        assertEquals(R.anim.hold, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
