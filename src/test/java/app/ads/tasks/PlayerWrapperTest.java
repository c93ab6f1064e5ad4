/*
 * Drives the player's seek and query methods against hand-built timelines and checks the resulting
 * window index and position, then exercises the AdRequestBuilder event pool, extras and
 * ClientHolder guards. Each check calls at() to install a fresh playback snapshot on the shared
 * player p, makes one seek call, then calls is() to compare index and position as a single string
 * so that a failure shows both values. Repeat mode is set directly on p and stays in effect for
 * later checks in the same test.
 */
package app.ads.tasks;

import static org.junit.Assert.*;

import adrequest.AdRequestBuilder;
import android.os.Bundle;
import core.*;
import extras.ExtrasBundle;
import java.util.ArrayDeque;
import measurement.ClientHolder;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import source.MediaPeriodPosition;
import t4.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerWrapperTest {
    final ExoPlayerImpl p = new ExoPlayerImpl(new n_2(RuntimeEnvironment.getApplication()));

    /**
     * Builds n identical windows of 10 s with a 1 s default position, where live windows are
     * dynamic and unseekable, and one period per window holding a single 4 s ad. ad is used as
     * both the ad group and the ad index of the position, and -1 means content. posMs is converted
     * to microseconds, so at(3, 1, 2500, ...) places playback 2 500 000 us into window 1.
     */
    void at(int n, int index, long posMs, boolean live, int[] shuffle, int ad) {
        TimelineWindow[] ws = new TimelineWindow[n];
        Period[] ps = new Period[n];
        for (int i = 0; i < n; i++) {
            ws[i] = new TimelineWindow();
            ws[i].durationUs = 10_000_000;
            ws[i].defaultPositionUs = 1_000_000;
            ws[i].live = ws[i].isDynamic = live;
            ws[i].isSeekable = !live;
            ps[i] = new Period();
            ps[i].uid = ps[i].windowIndex = i;
            ps[i].adDurationsUs = new long[][] {{4_000_000}};
        }
        p.currentIndex = index;
        // A non-null shuffle array also turns shuffle mode on, so the seeks follow its order.
        p.shuffleModeEnabled = shuffle != null;
        p.setPlaybackInfo(new player.PlaybackSnapshot(new player.PlaybackTimeline(ws, ps, shuffle), new MediaPeriodPosition(index, ad, ad, 0), 3, true, posMs * 1000));
    }

    /**
     * Shorthand for three seekable, non-live content windows with no shuffle and no ad.
     */
    void at(int index, long posMs) {
        at(3, index, posMs, false, null, -1);
    }

    void is(int index, long posMs) {
        assertEquals(index + "@" + posMs, p.getCurrentIndex() + "@" + p.getCurrentPosition());
    }

    /** By repeat mode and shuffle; wrap; live end; not in an ad. */
    @Test
    public void seekToNext() {
        at(0, 5000); p.seekToNext(); is(1, 1000);
        // On the last window with no repeat nothing follows, so the position stays at 5000.
        at(2, 5000); p.seekToNext(); is(2, 5000);
        // With shuffle order {2, 0, 1} the window after 2 is 0, which lands on its 1000 ms default
        // position.
        at(3, 2, 5000, false, new int[] {2, 0, 1}, -1); p.seekToNext(); is(0, 1000);
        // On a live last window the seek goes to the default position of the same window.
        at(3, 2, 5000, true, null, -1); p.seekToNext(); is(2, 1000);
        // While ad 0 plays, seekToNext leaves both index and position unchanged.
        at(3, 0, 5000, false, null, 0); p.seekToNext(); is(0, 5000);
        // With repeatMode 1 the last window still does not wrap, while a middle window advances
        // normally.
        p.repeatMode = 1;
        at(2, 5000); p.seekToNext(); is(2, 5000);
        at(1, 5000); p.seekToNext(); is(2, 1000);
        // repeatMode 2 wraps from the last window to the first; with a single window it restarts
        // that window, and the sequence number check shows the restart counts as a new period.
        p.repeatMode = 2;
        at(2, 5000); p.seekToNext(); is(0, 1000);
        at(1, 0, 5000, false, null, -1); p.seekToNext(); is(0, 1000);
        assertEquals(1, p.playbackInfo.periodId.windowSequenceNumber);
    }

    /** The 3000 ms rule; live unseekable; repeat, shuffle, ad. */
    @Test
    public void seekToPrevious() {
        // 3000 ms is the boundary: at exactly 3000 the previous window is chosen, and at 3001 the
        // current window restarts from 0.
        at(1, 3000); p.seekToPrevious(); is(0, 1000);
        at(1, 3001); p.seekToPrevious(); is(1, 0);
        // The first window has no predecessor, so below the threshold it restarts at 0.
        at(0, 2500); p.seekToPrevious(); is(0, 0);
        // A live window is unseekable, so even at 20 s the previous window is chosen; in the first
        // live window nothing changes.
        at(3, 1, 20000, true, null, -1); p.seekToPrevious(); is(0, 1000);
        at(3, 0, 20000, true, null, -1); p.seekToPrevious(); is(0, 20000);
        // In shuffle order {2, 0, 1} the window before 0 is 2.
        at(3, 0, 2500, false, new int[] {2, 0, 1}, -1); p.seekToPrevious(); is(2, 1000);
        at(3, 1, 2500, false, null, 0); p.seekToPrevious(); is(1, 2500);
        p.repeatMode = 2;
        // repeatMode 2 wraps back from the first window to the last.
        at(0, 2500); p.seekToPrevious(); is(2, 1000);
    }

    /** Clamped to 0 and the duration; queries, empty timeline. */
    @Test
    public void seekByAndCurrentQueries() {
        // With no snapshot installed the timeline is empty, so the content duration is
        // Long.MIN_VALUE + 1 and every current-window flag is false; the seeks that follow must
        // not throw.
        assertEquals(Long.MIN_VALUE + 1, p.getContentDuration());
        assertFalse(p.isCurrentLive() || p.isCurrentDynamic() || p.isCurrentSeekable());
        p.seekToNext();
        p.seekToPrevious();
        at(0, 8000);
        assertEquals(10000, p.getContentDuration());
        assertTrue(p.isCurrentSeekable() && !p.isCurrentLive() && !p.isCurrentDynamic());
        // seekForward from 8000 is clamped to the 10000 ms duration, and seekBack from there lands
        // on 5000.
        p.seekForward(); is(0, 10000);
        p.seekBack(); is(0, 5000);
        // 5000 - 9000 would give -4000, which is clamped to 0.
        p.seekBy(0, -9000); is(0, 0);
        // Inside an ad the clamp uses the 4 s ad duration, so 1000 + 9000 stops at 4000.
        at(3, 1, 1000, false, null, 0); p.seekBy(0, 9000); is(1, 4000);
        at(3, 1, 1000, true, null, -1);
        assertTrue(p.isCurrentLive() && p.isCurrentDynamic() && !p.isCurrentSeekable());
        // An unknown duration (Long.MIN_VALUE + 1) removes the upper clamp, so 1000 + 99000 gives
        // 100000.
        p.playbackInfo.timeline.windows[1].durationUs = Long.MIN_VALUE + 1;
        p.seekBy(0, 99000); is(1, 100000);
    }

    /** Pool of 20; AdMob extras; ClientHolder checks. */
    @Test
    public void poolExtrasAndClientHolder() {
        // Kind 3 wraps an ArrayDeque pool; after 25 events are recycled it holds only 20.
        AdRequestBuilder b = new AdRequestBuilder(3);
        for (int i = 0; i < 25; i++) b.recycle(new events.PlayerEvent());
        assertEquals(20, ((ArrayDeque) b.delegate).size());
        // Kind 6 wraps an ExtrasBundle. putAdMobExtras returns the builder, files the bundle under
        // the adapter key, and adds the fixed test device id unless the bundle sets
        // _emulatorLiveAds.
        b = new AdRequestBuilder(6);
        ExtrasBundle e = (ExtrasBundle) b.delegate;
        String id = "B3EEABB8EE11C2BE770B684D95219ECB";
        Bundle x = new Bundle();
        assertSame(b, b.putAdMobExtras(x));
        assertSame(x, e.networkExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
        assertTrue(e.testDeviceIds.contains(id));
        x.putBoolean("_emulatorLiveAds", true);
        b.putAdMobExtras(x);
        assertFalse(e.testDeviceIds.contains(id));
        // Over a ClientHolder each getter throws IllegalStateException until its host exists and,
        // for the session host, until it is marked initialized; releaseResources succeeds once and
        // throws on a second call.
        ClientHolder h = new ClientHolder();
        b.delegate = h;
        assertThrows(IllegalStateException.class, b::getDisplayHost);
        assertThrows(IllegalStateException.class, b::getStateHolder);
        h.sessionHost = new measurement.SessionHost();
        assertThrows(IllegalStateException.class, b::getSessionHost);
        h.sessionHost.initialized = true;
        assertSame(h.sessionHost, b.getSessionHost());
        b.releaseResources();
        assertThrows(IllegalStateException.class, b::releaseResources);
    }
}
