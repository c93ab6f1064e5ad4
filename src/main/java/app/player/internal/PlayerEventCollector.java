/*
 * Turns player, media-source and DRM callbacks into numbered events, each stamped with an
 * EventTimestamp. Each callback picks a timestamp helper. getCurrentEventTime uses the tracker's
 * current period, getReadingMediaPeriodEventTime uses its reading period, and
 * getMediaPeriodEventTime uses the window and period the callback names. All three paths end in
 * createEventTime, which records the event's own position next to a snapshot of the player's
 * current state. sendEvent then stores that timestamp under the event id in listenerEvents and
 * passes the id and event to the listeners object. setPlayer must run before any callback that
 * stamps an event, since the helpers null-check and cast the player.
 */
package app.player.internal;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import actions.PositionDiscontinuityAction;

import callbacks.ErrorEventAction;
import callbacks.TaggedCallback;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.internal.ads.x80;

import core.CommandSet;
import core.DeviceDescription;
import core.EventFlags;
import core.ExoPlayerImpl;
import core.ExtendedPlaybackError;
import core.IndexedAction;
import core.MediaDetails;
import core.MediaEntry;
import core.Period;
import core.PlaybackError;
import core.PlaybackSettings;
import core.PlayerEventListener;
import core.PlayerListener;
import core.PlayerPosition;
import core.Timeline;
import core.TimelineWindow;
import core.TrackInfo;
import core.VideoSizeAction;

import drm.DrmEventListener;

import java.io.IOException;
import java.util.List;

import selection.TrackSelectionSettings;

import source.LoadData;
import source.LoadInfo;
import source.MediaPeriodKey;
import source.MediaPeriodPosition;
import source.SourceEventListener;

import text.SubtitleCues;

import util.CommonUtil;
import util.HandlerProxy;
import util.ListenerEvent;
import util.SystemUtil;
import util.TimeSource;

import video.VideoDimensions;

public final class PlayerEventCollector implements PlayerEventListener, SourceEventListener, DrmEventListener {
    /**
     * Created in setPlayer from the clock for the looper passed there; null until then.
     */
    public HandlerProxy handler;
    /**
     * Cleared when a position discontinuity arrives with reason 1.
     */
    public boolean isSeeking;
    /**
     * Scratch Period that getPeriodByUid fills in getEventTime; the same object is handed to the
     * tracker in the constructor.
     */
    public final Period periodInfo;
    /**
     * Null until setPlayer; every timestamp helper casts it to ExoPlayerImpl.
     */
    public PlayerListener player;
    /**
     * Source of the current and reading period keys, the period queue and the timeline recorded
     * for each period key.
     */
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker;
    /**
     * Maps each event id to the EventTimestamp of the latest event sent with it. Ids shared by two
     * callbacks, such as 27 for onSubtitleCues and onCueList, keep only the later stamp.
     */
    public final SparseArray listenerEvents;
    /**
     * Used to create the handler in setPlayer and passed to the first listeners object.
     */
    public final TimeSource clock;
    /**
     * Rebuilt in setPlayer for the looper given there.
     */
    public x80 listeners;
    /**
     * Scratch window reused by createEventTime when it reads a window's default position.
     */
    public final TimelineWindow windowInfo;

    /**
     * The first listeners object is built on the calling thread's looper, or on the main looper
     * when that thread has none. The getClass call makes a null time source fail here with
     * NullPointerException rather than later.
     */
    public PlayerEventCollector(TimeSource timeSource) {
        timeSource.getClass();
        this.clock = timeSource;
        Looper looper = Looper.myLooper();
        this.listeners = new x80(looper == null ? Looper.getMainLooper() : looper, timeSource, new IndexedAction(29));
        Period period = new Period();
        this.periodInfo = period;
        this.windowInfo = new TimelineWindow();
        this.mediaPeriodQueueTracker = new MediaPeriodQueueTracker(period);
        this.listenerEvents = new SparseArray<>();
    }

    @Override
    public final void onDeviceDescriptionChanged(DeviceDescription deviceDescription) {
        sendEvent(getCurrentEventTime(), 29, new ListenerEventAction(16));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        sendEvent(getCurrentEventTime(), 4, new IndexedAction(27));
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {
        sendEvent(getCurrentEventTime(), 13, new IndexedAction(24));
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, MediaPeriodKey periodKey, int state) {
        // The window index and period key come from the source callback, so the stamp describes
        // that period rather than the one now playing.
        EventTimestamp eventTime = getMediaPeriodEventTime(windowIndex, periodKey);
        // This DRM callback is the only one that passes its event time and state into the action;
        // the other DRM callbacks pass only an index.
        sendEvent(eventTime, 1022, new ListenerEventAction(eventTime, state));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
        sendEvent(getCurrentEventTime(), 9, new TaggedAdapter(6));
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, MediaPeriodKey periodKey, Exception error) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1024, new ListenerEventAction(27));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        // Surface size, skip silence, volume and video size events are stamped with the period in
        // the tracker's reading period rather than the current one.
        sendEvent(getReadingMediaPeriodEventTime(), 24, new IndexedAction(20));
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        sendEvent(getCurrentEventTime(), 28, new ListenerEventAction(18));
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, MediaPeriodKey periodKey) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1025, new TaggedAdapter(3));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1001, new ListenerEventAction(23));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1002, new ListenerEventAction(20));
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, MediaPeriodKey periodKey) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1027, new ListenerEventAction(26));
    }

    /**
     * When the tracker's current key is null or has no recorded timeline, getEventTime falls back
     * to the player's current window with no period.
     */
    public final EventTimestamp getCurrentEventTime() {
        return getEventTime(this.mediaPeriodQueueTracker.currentPlayerMediaPeriod);
    }

    /**
     * Pairs the event's timeline, window, period and position with the player's current timeline,
     * window, period, position and total buffered duration, all positions in ms. The event
     * position depends on the case. Content in the player's current window uses the content
     * position. Content elsewhere uses the window's default position, so 2,500,000 us gives 2500.
     * An empty timeline gives 0. An ad uses the current position only when it is the ad now
     * playing, and otherwise 0.
     */
    public final EventTimestamp createEventTime(Timeline timeline, int windowIndex, MediaPeriodKey periodKey) {
        MediaPeriodKey eventPeriodKey;
        long eventPositionMs;
        long contentPositionMs;
        // A period key has no meaning without a timeline, so an empty timeline drops the key and
        // the event is then handled as content.
        if (timeline.isEmpty()) {
            eventPeriodKey = null;
        } else {
            eventPeriodKey = periodKey;
        }
        this.clock.getClass();
        // The event time is read from SystemClock.elapsedRealtime at the moment of stamping.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int isCurrent = 0;
        // The window counts as current only when the timeline equals the player's timeline and the
        // index also matches. An equal index in a different timeline does not count.
        if (timeline.equals(((ExoPlayerImpl) this.player).getCurrentTimeline()) && windowIndex == ((ExoPlayerImpl) this.player).getCurrentWindowIndex()) {
            isCurrent = 1;
        }
        int isCurrentWindow = isCurrent;
        // Both a dropped key and a key that is not an ad take the content branch.
        if (eventPeriodKey == null || !eventPeriodKey.isAd()) {
            if (isCurrentWindow != 0) {
                contentPositionMs = ((ExoPlayerImpl) this.player).getContentPosition();
            } else if (timeline.isEmpty()) {
                contentPositionMs = 0;
            } else {
                contentPositionMs = SystemUtil.usToMs(timeline.getWindow(windowIndex, this.windowInfo, 0L).defaultPositionUs);
            }
            eventPositionMs = contentPositionMs;
        } else if (isCurrentWindow != 0 && ((ExoPlayerImpl) this.player).getCurrentAdGroupIndex() == eventPeriodKey.adGroupIndex && ((ExoPlayerImpl) this.player).getCurrentAdIndexInAdGroup() == eventPeriodKey.adIndexInAdGroup) {
            eventPositionMs = ((ExoPlayerImpl) this.player).getCurrentPosition();
        } else {
            eventPositionMs = 0;
        }
        // The current period comes from the tracker, while the current timeline, window and
        // position come from the player.
        MediaPeriodKey currentPeriodKey = this.mediaPeriodQueueTracker.currentPlayerMediaPeriod;
        Timeline currentTimeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
        int currentWindowIndex = ((ExoPlayerImpl) this.player).getCurrentWindowIndex();
        long currentPositionMs = ((ExoPlayerImpl) this.player).getCurrentPosition();
        ExoPlayerImpl playerImpl = (ExoPlayerImpl) this.player;
        playerImpl.verifyApplicationThread();
        // totalBufferedDurationUs is converted to ms in the same way as the default position.
        return new EventTimestamp(elapsedRealtime, timeline, windowIndex, eventPeriodKey, eventPositionMs, currentTimeline, currentWindowIndex, currentPeriodKey, currentPositionMs, SystemUtil.usToMs(playerImpl.playbackInfo.totalBufferedDurationUs));
    }

    /**
     * With a key whose timeline the tracker has recorded, the window is the one that holds the
     * key's period in that timeline, found through periodInfo. Without a key or a recorded
     * timeline, the stamp uses the player's current window and carries no period.
     */
    public final EventTimestamp getEventTime(MediaPeriodKey periodKey) {
        Timeline knownTimeline;
        this.player.getClass();
        if (periodKey == null) {
            knownTimeline = null;
        } else {
            knownTimeline = (Timeline) this.mediaPeriodQueueTracker.mediaPeriodTimelines.get(periodKey);
        }
        if (periodKey != null && knownTimeline != null) {
            return createEventTime(knownTimeline, knownTimeline.getPeriodByUid(periodKey.periodUid, this.periodInfo).windowIndex, periodKey);
        }
        int windowIndex = ((ExoPlayerImpl) this.player).getCurrentWindowIndex();
        Timeline timeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
        // Guards against a window index past the timeline's end by stamping against Timeline.EMPTY
        // instead. For example, index 2 with only 2 windows takes this path.
        if (windowIndex >= timeline.getWindowCount()) {
            timeline = Timeline.EMPTY;
        }
        return createEventTime(timeline, windowIndex, null);
    }

    /**
     * There are three cases. With no key, the stamp uses the current timeline at the given window,
     * or Timeline.EMPTY if that window is out of range. A key with a recorded timeline defers to
     * getEventTime, which takes the window from that timeline rather than from windowIndex. An
     * unknown key is stamped against Timeline.EMPTY with the given window and key.
     */
    public final EventTimestamp getMediaPeriodEventTime(int windowIndex, MediaPeriodKey periodKey) {
        this.player.getClass();
        if (periodKey == null) {
            Timeline timeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
            if (windowIndex >= timeline.getWindowCount()) {
                timeline = Timeline.EMPTY;
            }
            return createEventTime(timeline, windowIndex, null);
        }
        if (this.mediaPeriodQueueTracker.mediaPeriodTimelines.get(periodKey) != null) {
            return getEventTime(periodKey);
        }
        return createEventTime(Timeline.EMPTY, windowIndex, periodKey);
    }

    public final EventTimestamp getReadingMediaPeriodEventTime() {
        return getEventTime(this.mediaPeriodQueueTracker.readingMediaPeriod);
    }

    /**
     * put overwrites any timestamp already stored for eventId. The listeners object receives the
     * event only after the map has been updated.
     */
    public final void sendEvent(EventTimestamp eventTime, int eventId, ListenerEvent event) {
        this.listenerEvents.put(eventId, eventTime);
        this.listeners.e(eventId, event);
    }

    public final void setPlayer(PlayerListener newPlayer, Looper looper) {
        boolean canSetPlayer = true;
        // A player can be replaced only while the tracker's queue is empty. The first call always
        // passes the check.
        if (this.player != null && !this.mediaPeriodQueueTracker.mediaPeriodQueue.isEmpty()) {
            canSetPlayer = false;
        }
        CommonUtil.checkState(canSetPlayer);
        // A null player fails here with NullPointerException, after the state check has passed.
        newPlayer.getClass();
        this.player = newPlayer;
        // Both the handler and the new listeners object are built with the looper passed in.
        this.handler = this.clock.createHandler(looper, null);
        x80 previousListeners = this.listeners;
        // The new listeners object reuses fields a and g of the previous one and receives a
        // TaggedCallback that holds this collector and the new player.
        this.listeners = new x80(previousListeners.a, looper, (TimeSource) previousListeners.g, new TaggedCallback(this, 11, newPlayer));
    }

    @Override
    public final void onSubtitleCues(SubtitleCues cues) {
        sendEvent(getCurrentEventTime(), 27, new IndexedAction(23));
    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackSettings settings) {
        sendEvent(getCurrentEventTime(), 12, new IndexedAction(16));
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        sendEvent(getCurrentEventTime(), 30, new ListenerEventAction(17));
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        sendEvent(getCurrentEventTime(), 7, new ListenerEventAction(29));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        sendEvent(getCurrentEventTime(), 6, new ListenerEventAction(8));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadData loadData) {
        EventTimestamp eventTime = getMediaPeriodEventTime(windowIndex, periodKey);
        // The load data is bound into the callback together with the event time.
        sendEvent(eventTime, 1004, new TaggedCallback(eventTime, 12, loadData));
    }

    @Override
    public final void onTimelineChanged(int reason) {
        PlayerListener currentPlayer = this.player;
        currentPlayer.getClass();
        MediaPeriodQueueTracker queue = this.mediaPeriodQueueTracker;
        // The current period must be recomputed before getCurrentEventTime, which reads it.
        // Otherwise the event is stamped with the period from before the change.
        queue.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(currentPlayer, queue.mediaPeriodQueue, queue.playingMediaPeriod, queue.period);
        // The tracker's map of timelines per period is refreshed before stamping, because
        // getEventTime looks up a key's timeline in that map.
        queue.updateMediaPeriodTimelines(((ExoPlayerImpl) currentPlayer).getCurrentTimeline());
        sendEvent(getCurrentEventTime(), 0, new ListenerEventAction(14));
    }

    @Override
    public final void onTrackSelectionSettingsChanged(TrackSelectionSettings settings) {
        sendEvent(getCurrentEventTime(), 19, new ListenerEventAction(25));
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        MediaPeriodPosition position;
        EventTimestamp eventTime;
        // An error that carries a media period position is stamped with a key built from that
        // position, so it is tied to that period rather than to the current one.
        if (error instanceof ExtendedPlaybackError && (position = ((ExtendedPlaybackError) error).mediaPeriodPosition) != null) {
            eventTime = getEventTime(new MediaPeriodKey(position));
        } else {
            eventTime = getCurrentEventTime();
        }
        // The action receives the event time and the error itself.
        sendEvent(eventTime, 10, new ErrorEventAction(eventTime, error));
    }

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
        sendEvent(getCurrentEventTime(), 2, new ListenerEventAction(5));
    }

    @Override
    public final void onMediaEntryTransition(MediaEntry entry, int reason) {
        sendEvent(getCurrentEventTime(), 1, new IndexedAction(22));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodKey, LoadData loadData) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1005, new ListenerEventAction(11));
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions dimensions) {
        EventTimestamp eventTime = getReadingMediaPeriodEventTime();
        sendEvent(eventTime, 25, new VideoSizeAction(eventTime, dimensions));
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, MediaPeriodKey periodKey) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1026, new TaggedAdapter(0));
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        sendEvent(getCurrentEventTime(), 8, new ListenerEventAction(2));
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, MediaPeriodKey periodKey) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1023, new TaggedAdapter(2));
    }

    @Override
    public final void onMediaDetailsChanged(MediaDetails details) {
        sendEvent(getCurrentEventTime(), 14, new IndexedAction(15));
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        sendEvent(getMediaPeriodEventTime(windowIndex, periodKey), 1000, new ListenerEventAction(12));
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
        EventTimestamp eventTime = getCurrentEventTime();
        sendEvent(eventTime, 3, new ListenerEventAction(eventTime, loading));
    }

    /**
     * Sends no event and stores no timestamp.
     */
    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSeekProcessed() {
        // This callback and onPlayerStateChanged both use id -1, so they share one slot in
        // listenerEvents.
        sendEvent(getCurrentEventTime(), -1, new IndexedAction(19));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
        MediaPeriodPosition position;
        EventTimestamp eventTime;
        // Uses the same period choice and the same event id 10 as onPlayerError, so whichever of
        // the two runs last holds the stored timestamp.
        if (error instanceof ExtendedPlaybackError && (position = ((ExtendedPlaybackError) error).mediaPeriodPosition) != null) {
            eventTime = getEventTime(new MediaPeriodKey(position));
        } else {
            eventTime = getCurrentEventTime();
        }
        sendEvent(eventTime, 10, new ListenerEventAction(7));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        sendEvent(getReadingMediaPeriodEventTime(), 23, new TaggedAdapter(1));
    }

    @Override
    public final void onCueList(List cues) {
        // Shares id 27 with onSubtitleCues.
        sendEvent(getCurrentEventTime(), 27, new ListenerEventAction(4));
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
        // Reason 1 ends a pending seek.
        if (reason == 1) {
            this.isSeeking = false;
        }
        PlayerListener currentPlayer = this.player;
        currentPlayer.getClass();
        MediaPeriodQueueTracker queue = this.mediaPeriodQueueTracker;
        // As in onTimelineChanged, the current period is refreshed first so the event time is
        // built from the recomputed period.
        queue.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(currentPlayer, queue.mediaPeriodQueue, queue.playingMediaPeriod, queue.period);
        EventTimestamp eventTime = getCurrentEventTime();
        // The action receives the reason and both positions along with the event time.
        sendEvent(eventTime, 11, new PositionDiscontinuityAction(eventTime, reason, oldPosition, newPosition));
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        sendEvent(getCurrentEventTime(), -1, new IndexedAction(17));
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        EventTimestamp eventTime;
        // The event time is assigned inline, so one stamp is both stored and passed to the action
        // with the load details, error and cancel flag.
        sendEvent(eventTime = getMediaPeriodEventTime(windowIndex, periodKey), 1003, new LoadErrorAction(eventTime, loadInfo, loadData, error, wasCanceled));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        sendEvent(getCurrentEventTime(), 5, new IndexedAction(21));
    }

    @Override
    public final void onEvents(EventFlags events) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
        sendEvent(getReadingMediaPeriodEventTime(), 22, new ListenerEventAction(15));
    }
}
