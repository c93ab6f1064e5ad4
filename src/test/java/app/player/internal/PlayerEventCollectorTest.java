/*
 * Checks that PlayerEventCollector forwards each player, load and DRM callback to its analytics
 * listeners under a fixed event id, and how it builds the EventTimestamp attached to each event.
 * An instance initializer registers a listener that keeps the latest flag set and time array. is()
 * asserts the id is flagged with a timestamp, then clears the collector's pending events. drm()
 * uses onDrmSessionAcquired as a probe that returns the timestamp for a chosen window and period
 * key.
 */
package app.player.internal;

import static org.junit.Assert.*;

import android.util.*;
import com.google.common.collect.ImmutableList;
import core.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import source.*;
import t4.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventCollectorTest {
    final ExoPlayerImpl p = new ExoPlayerImpl(new n_2(RuntimeEnvironment.getApplication()));
    final PlayerEventCollector c = p.analyticsCollector;
    /**
     * Overwritten on every onEvents delivery, so only the most recent event set is inspected.
     */
    SparseBooleanArray flags;
    SparseArray times;

    {
        c.listeners.a.add(new AnalyticsEventListener() {
            public void onEvents(PlayerListener pl, EventFlags f, SparseArray ts) {
                flags = f.bits;
                times = ts;
            }
        });
    }

    EventTimestamp drm(int w, MediaPeriodKey k) {
        c.onDrmSessionAcquired(w, k, 1);
        // 1022 is the id under which onDrmSessionAcquired is reported, as the delivery test
        // confirms.
        return (EventTimestamp) times.get(1022);
    }

    void is(int id) {
        assertTrue(flags.get(id) && times.get(id) instanceof EventTimestamp);
        c.listenerEvents.clear();
    }

    /** Each callback reaches the listeners with its id and time. */
    @Test
    public void eachCallbackIsDelivered() {
        // Player callbacks use ids 0 to 30, and load and DRM callbacks use ids from 1000 up. Some
        // callbacks share an id: onPlayerError and onPlayerErrorChanged both use 10,
        // onSubtitleCues and onCueList both use 27, and onSeekProcessed and onPlayerStateChanged
        // both use -1.
        c.onDeviceDescriptionChanged(null); is(29); c.onPlaybackStateChanged(3); is(4);
        c.onAvailableCommandsChanged(null); is(13); c.onDrmSessionAcquired(0, null, 1); is(1022);
        c.onShuffleModeEnabledChanged(true); is(9); c.onDrmSessionManagerError(0, null, null); is(1024);
        c.onSurfaceSizeChanged(1, 1); is(24); c.onMetadata(null); is(28);
        c.onDrmKeysRestored(0, null); is(1025); c.onLoadCompleted(0, null, null, null); is(1001);
        c.onLoadCanceled(0, null, null, null); is(1002); c.onDrmSessionReleased(0, null); is(1027);
        c.onSubtitleCues(null); is(27); c.onPlaybackSettingsChanged(null); is(12);
        c.onDeviceVolumeChanged(1, false); is(30); c.onIsPlayingChanged(true); is(7);
        c.onPlaybackSuppressionReasonChanged(1); is(6); c.onDownstreamFormatChanged(0, null, null); is(1004);
        c.onTimelineChanged(1); is(0); c.onTrackSelectionSettingsChanged(null); is(19);
        c.onPlayerError(new ExtendedPlaybackError()); is(10); c.onTracksChanged(null); is(2);
        c.onMediaEntryTransition(null, 1); is(1); c.onUpstreamDiscarded(0, null, null); is(1005);
        c.onVideoSizeChanged(null); is(25); c.onDrmKeysRemoved(0, null); is(1026);
        c.onRepeatModeChanged(2); is(8); c.onDrmKeysLoaded(0, null); is(1023);
        c.onMediaDetailsChanged(null); is(14); c.onLoadStarted(0, null, null, null); is(1000);
        c.onIsLoadingChanged(true); is(3); c.onSeekProcessed(); is(-1);
        c.onPlayerErrorChanged(null); is(10); c.onSkipSilenceEnabledChanged(true); is(23);
        c.onCueList(null); is(27); c.onPositionDiscontinuity(1, null, null); is(11);
        c.onPlayerStateChanged(3, true); is(-1); c.onLoadError(0, null, null, null, null, false); is(1003);
        c.onPlayWhenReadyChanged(1, true); is(5); c.onVolumeChanged(1f); is(22);
    }

    /** Event times by window, key and ad; setPlayer refused while queued. */
    @Test
    public void eventTimesAndSetPlayer() {
        // Before any snapshot the event timeline is empty and the event position is 0.
        EventTimestamp t = drm(0, null);
        assertTrue(t.timeline.isEmpty() && t.eventPlaybackPositionMs == 0);
        TimelineWindow[] ws = new TimelineWindow[3];
        Period[] ps = new Period[3];
        for (int i = 0; i < 3; i++) {
            ws[i] = new TimelineWindow();
            // Default positions of 0, 1000 and 2000 ms tell current-window timestamps apart from
            // other-window ones.
            ws[i].defaultPositionUs = i * 1_000_000L;
            ps[i] = new Period();
            ps[i].uid = ps[i].windowIndex = i;
        }
        p.currentIndex = 1;
        var tl = new player.PlaybackTimeline(ws, ps, null);
        p.setPlaybackInfo(new player.PlaybackSnapshot(tl, new MediaPeriodPosition(1, -1, -1, 0), 3, true, 5_000_000));
        t = drm(1, null);
        // For the current window the event position is the playback position, 5000 ms. For window
        // 2 it is that window's default, 2000 ms, while the current fields still describe window
        // 1.
        assertTrue(t.timeline == tl && t.windowIndex == 1 && t.eventPlaybackPositionMs == 5000);
        t = drm(2, null);
        assertTrue(t.timeline == tl && t.windowIndex == 2 && t.eventPlaybackPositionMs == 2000);
        assertTrue(t.currentTimeline == tl && t.currentWindowIndex == 1 && t.currentPlaybackPositionMs == 5000);
        // Window 3 lies outside the three-window timeline, so the event timeline is empty.
        assertTrue(drm(3, null).timeline.isEmpty());
        t = drm(2, new MediaPeriodKey(2, -1, -1, 0));
        // A period key for window 2 given here yields an empty timeline and a null key, but the
        // window index is kept.
        assertTrue(t.timeline.isEmpty() && t.windowIndex == 2 && t.mediaPeriodKey == null);
        MediaPeriodKey ad0 = new MediaPeriodKey(1, 0, 0, 0), ad1 = new MediaPeriodKey(1, 0, 1, 0);
        // A tracked queue of two ads in window 1 lets ad keys resolve, and the new snapshot is
        // playing ad 0 of group 0.
        c.mediaPeriodQueueTracker.mediaPeriodQueue = ImmutableList.of(ad0, ad1);
        p.setPlaybackInfo(new player.PlaybackSnapshot(new player.PlaybackTimeline(ws, ps, null), new MediaPeriodPosition(1, 0, 0, 0), 3, true, 5_000_000));
        t = drm(1, ad0);
        // For the ad that is playing, the event key and the current key match, and the position is
        // the playback position.
        assertTrue(t.mediaPeriodKey == ad0 && t.currentMediaPeriodKey == ad0 && t.eventPlaybackPositionMs == 5000);
        ExtendedPlaybackError err = new ExtendedPlaybackError();
        err.mediaPeriodPosition = new MediaPeriodPosition(1, 0, 1, 0);
        // onPlayerError takes its key from the error's media period position, here ad 1, which is
        // not playing, so its event position is 0.
        c.onPlayerError(err);
        t = (EventTimestamp) times.get(10);
        assertTrue(t.mediaPeriodKey.equals(ad1) && t.windowIndex == 1 && t.eventPlaybackPositionMs == 0);
        ExoPlayerImpl p2 = new ExoPlayerImpl(new n_2(RuntimeEnvironment.getApplication()));
        // setPlayer is refused while the tracked queue holds entries. Once the queue is empty it
        // switches players, and later timestamps report the new player's timeline.
        assertThrows(IllegalStateException.class, () -> c.setPlayer(p2, p2.looper));
        c.mediaPeriodQueueTracker.mediaPeriodQueue = ImmutableList.of();
        c.setPlayer(p2, p2.looper);
        assertSame(p2.getTimeline(), drm(0, null).currentTimeline);
    }
}
