/*
 * Checks ChannelActivity for an AdListItem passed as the stations extra: the name label shows its
 * title, and the play image starts TVPlayerActivity carrying the same item, with enter/hold
 * transitions. The back listener finishes only for a click whose source is the back button itself.
 */
package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import models.AdListItem;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {
    /** Station shown; play opens the player; only toolbar back goes back. */
    @Test
    public void showsStationPlaysAndGoesBack() {
        var item = new AdListItem("1", "TV 1", "http://h/1", null);
        var a = Robolectric.buildActivity(ChannelActivity.class, new Intent().putExtra("stations", item)).setup().get();
        assertEquals("TV 1", ((TextView) a.findViewById(R.id.txt_name)).getText().toString());
        var s = shadowOf(a);
        a.findViewById(R.id.img_play).performClick();
        var next = s.getNextStartedActivity();
        assertEquals(TVPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The item's URL survives serialization into the started intent.
        assertEquals("http://h/1", ((AdListItem) next.getSerializableExtra("stations")).url);
        assertEquals(R.anim.enter, s.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.hold, s.getPendingTransitionExitAnimationResourceId());
        View back = a.findViewById(R.id.btn_back);
        // Invokes back's listener with another view as the source; the activity stays open, so the
        // listener acts on which view was clicked, not merely on being called.
        shadowOf(back).getOnClickListener().onClick(a.findViewById(R.id.txt_name));
        assertFalse(a.isFinishing());
        back.performClick();
        assertTrue(a.isFinishing());
    }
}
