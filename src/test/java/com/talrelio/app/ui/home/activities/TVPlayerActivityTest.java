/*
 * Drives TVPlayerActivity with a real ExoPlayerImpl inside Robolectric, reading player internals
 * (playback info, listeners, volume manager, bandwidth meter) to check source choice, controls,
 * player events and release. launch builds the activity for an AdListItem with a chosen
 * isProgressive and streamUrl, then idles the main looper so the prepared source is in the
 * timeline. played reads back the URI the player was given, and registered tells whether a
 * receiver is still registered with the application.
 */
package com.talrelio.app.ui.home.activities;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.*;
import app.player.internal.AnalyticsEventListener;
import java.util.List;
import m6.e_2;
import models.AdListItem;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import core.ExoPlayerImpl;
import today.khmerpress.argentinatv.R;

@RunWith(RobolectricTestRunner.class)
public class TVPlayerActivityTest {
    static TVPlayerActivity launch(boolean progressive, String streamUrl) {
        AdListItem it = new AdListItem("1", "TV", "http://h/url", null);
        it.isProgressive = progressive;
        it.streamUrl = streamUrl;
        TVPlayerActivity a = Robolectric.buildActivity(TVPlayerActivity.class, new Intent().putExtra("stations", it)).setup().get();
        // Lets posted prepare and state callbacks run before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The first period's uid is one of two types depending on isProgressive, as
     * playsTheItemsSource asserts; any other type fails the cast, and the chain yields the URI
     * string the tests compare.
     */
    static String played(TVPlayerActivity a) {
        Object src = a.exoPlayer.playbackInfo.timeline.periods[0].uid;
        return (src instanceof z5.n_2 ? ((z5.n_2) src).a : ((w5.e0_2) src).a).b.a.toString();
    }

    /** HLS live or progressive source with its controls; streamUrl or url. */
    @Test
    public void playsTheItemsSource() {
        TVPlayerActivity a = launch(false, null);
        ExoPlayerImpl p = a.exoPlayer;
        // The non-progressive item is prepared as a live source and is already playing.
        assertTrue(p.playbackInfo.timeline.periods[0].uid instanceof z5.n_2 && p.isPlaying() && p.isCurrentLive());
        assertTrue(a.playerView.getKeepScreenOn());
        // For live playback the seek and skip controls are INVISIBLE, keeping their space, and the
        // toggle button is GONE.
        for (View v : new View[] {a.prevButton, a.rewindButton, a.fastButton, a.nextButton, a.progressLayout})
            assertEquals(INVISIBLE, v.getVisibility());
        assertEquals(GONE, a.toggleButton.getVisibility());
        a = launch(true, null);
        assertTrue(a.exoPlayer.playbackInfo.timeline.periods[0].uid instanceof w5.e0_2 && a.exoPlayer.isPlaying() && !a.exoPlayer.isCurrentLive());
        // A progressive item shows the progress bar and prev, and the toggle is gone.
        assertTrue(a.toggleButton.getVisibility() == GONE && a.progressLayout.getVisibility() == VISIBLE && a.prevButton.getVisibility() == VISIBLE);
        for (String s : new String[] {null, "", "null", "NuLL"}) assertEquals("http://h/url", played(launch(false, s)));
        // A real streamUrl takes precedence over url.
        assertEquals("http://h/s", played(launch(false, "http://h/s")));
    }

    /** Mute, fullscreen; pause, error and end reach the screen. */
    @Test
    public void togglesAndPlayerEvents() {
        TVPlayerActivity a = launch(true, null);
        ExoPlayerImpl p = a.exoPlayer;
        // The first click mutes to volume 0 and the second restores 1.
        a.muteIcon.performClick();
        assertEquals(0f, p.volume, 0f);
        a.muteIcon.performClick();
        assertEquals(1f, p.volume, 0f);
        a.fullscreenIcon.performClick();
        // Fullscreen sets window flag bit 1024 and requests orientation 6; the second click clears
        // the bit and returns to -1.
        assertTrue((a.getWindow().getAttributes().flags & 1024) != 0 && a.getRequestedOrientation() == 6);
        a.fullscreenIcon.performClick();
        assertTrue((a.getWindow().getAttributes().flags & 1024) == 0 && a.getRequestedOrientation() == -1);
        p.setPlayWhenReady(false);
        // Keep-screen-on follows playWhenReady.
        assertFalse(a.playerView.getKeepScreenOn());
        // Dispatches an event straight to the player's listeners; the activity answers with a
        // toast and stays open.
        p.listeners.e(10, new i5.c_2(27));
        assertEquals("Not playing", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Forcing playback state 4 finishes the activity and drops its player reference.
        p.setPlaybackInfo(p.playbackInfo.copyWithPlaybackState(4));
        assertTrue(a.isFinishing() && a.exoPlayer == null);
        // Clicking mute after release must not throw, although exoPlayer is now null.
        a.muteIcon.performClick();
    }

    /** Back releases the player once; a second back only finishes. */
    @Test
    public void backReleasesThePlayer() {
        TVPlayerActivity a = launch(false, null);
        ExoPlayerImpl p = a.exoPlayer;
        Object receiver = p.streamVolumeManager.e;
        assertTrue(registered(receiver));
        // Supplying a surface texture makes the player create a Surface of its own, whose release
        // is checked below.
        a.playerView.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 4, 4);
        Surface surface = p.ownedSurface;
        assertTrue(surface.isValid());
        // An extra analytics listener makes its later removal observable.
        p.analyticsCollector.listeners.a.add(new AnalyticsEventListener() {});
        List meters = ((m6.t_2) p.bandwidthMeter).b.b;
        e_2 own = (e_2) meters.get(0), other = new e_2(null, new Object());
        // A foreign entry in the bandwidth meter's list; release must remove and mark only the
        // player's own entry.
        meters.add(other);
        a.onBackPressed();
        assertTrue(p.streamVolumeManager.e == null && !registered(receiver) && p.internalPlayer.y && p.listeners.a.isEmpty());
        assertTrue(own.c && meters.equals(List.of(other)));
        assertTrue(!surface.isValid() && p.ownedSurface == null && a.exoPlayer == null && a.isFinishing());
        assertEquals(R.anim.hold, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
        // Analytics listeners are still present right after back; they are cleared only once the
        // looper runs what release posted.
        assertFalse(p.analyticsCollector.listeners.a.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.analyticsCollector.listeners.a.isEmpty());
        // With exoPlayer already null, the second back only finishes.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Recreated (rotation): the old player is released, the old screen is not finished, the new one plays. */
    @Test
    public void destroyReleasesThePlayer() {
        AdListItem it = new AdListItem("1", "TV", "http://h/url", null);
        org.robolectric.android.controller.ActivityController<TVPlayerActivity> c =
                Robolectric.buildActivity(TVPlayerActivity.class, new Intent().putExtra("stations", it)).setup();
        TVPlayerActivity a = c.get();
        ExoPlayerImpl p = a.exoPlayer;
        Object receiver = p.streamVolumeManager.e;
        // Recreate destroys the old activity without finishing it and builds a new one for the
        // same intent.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!registered(receiver) && p.internalPlayer.y && p.listeners.a.isEmpty() && a.exoPlayer == null && !a.isFinishing());
        assertTrue(c.get() != a && c.get().exoPlayer.isPlaying() && !c.get().isFinishing());
    }

    static boolean registered(Object r) {
        // Compares by identity against the receivers Robolectric records for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == r);
    }
}
