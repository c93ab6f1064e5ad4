/*
 * Several kinds of subclass share this behaviour through one untyped delegate. The session
 * accessors read fields from a ClientHolder, putAdMobExtras fills an ExtrasBundle, recycle keeps
 * an ArrayDeque event pool, and getFuture wraps a CallbackEntry. The playback methods cast this to
 * PlayerCore and pass a TimelineWindow delegate to every getWindow call. Which methods can run
 * depends on the constructor used: a method whose cast doesn't match the delegate, or that casts
 * this to a type the subclass isn't, throws ClassCastException. The navigation helpers work out a
 * target index or position and hand it to the abstract seekTo.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.sr;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;

import adrequest.AdRequestBuilder;
import analytics.AnalyticsCollector;
import callbacks.CallbackEntry;
import events.PlayerEvent;
import extras.ExtrasBundle;
import loading.MediaCallback;
import loading.PlayerSource;
import loading.RequestCallback;
import loading.RequestInfo;
import loading.RequestSource;
import measurement.AppSettings;
import measurement.CallbackRegistry;
import measurement.ClientHolder;
import measurement.DisplayHost;
import measurement.PlaybackState;
import measurement.PlayerHost;
import measurement.SessionHost;
import measurement.StateHolder;
import mediarequest.MediaRequest;
import player.PlaybackSnapshot;
import player.PlaybackTimeline;
import player.PlayerCore;
import player.PlayerListener;
import player.TimelinePeriod;
import player.TimelineWindow;
import source.MediaPeriodPosition;
import timing.TimeConversions;

/**
 * Shared base for several components. The single {@link #delegate} field holds the object chosen by
 * the constructor that was used.
 *
 * <p>Times of {@code -9223372036854775807L} mean that no time is set.
 */
public abstract class PlayerWrapper implements PlayerSource, PlayerHost, PlayerListener {

  /**
   * Set by a constructor. Its runtime type must match the cast made by whichever method reads it,
   * and the no-argument constructor leaves it null.
   */
  public Object delegate;

  /**
   * Variant 3 gives the event pool for recycle, 6 gives the ExtrasBundle for putAdMobExtras, 7
   * gives the TimelineWindow for the timeline queries, and any other value gives the CallbackEntry
   * for getFuture.
   */
  public PlayerWrapper(int variant) {
    switch (variant) {
      case 3:
        {
          // The initial capacity of 20 only sizes the backing array; the limit of 20 entries is
          // kept by recycle, not by the deque.
          delegate = new ArrayDeque<>(20);
          return;
        }
      case 6:
        {
          ExtrasBundle extrasBundle = new ExtrasBundle();
          delegate = extrasBundle;
          // Seeded with one test device id. putAdMobExtras removes the same string when the bundle
          // passed to it sets _emulatorLiveAds.
          extrasBundle.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
          return;
        }
      case 7:
        // This single window is passed to getWindow by getContentDuration and by the dynamic, live
        // and seekable queries, rather than a new window per call.
        delegate = new TimelineWindow();
        return;
      default:
        // Any variant other than 3, 6 or 7, including 0, gets a CallbackEntry built from this
        // wrapper and 1.
        delegate = new CallbackEntry(this, 1);
        return;
    }
  }

  public PlayerWrapper(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * @param clientHolder The {@link ClientHolder} that should receive callbacks from the session.
   */
  public PlayerWrapper(ClientHolder clientHolder) {
    // Throws NullPointerException at construction, so the accessors never receive a null holder
    // from this constructor.
    Preconditions.checkNotNull(clientHolder);
    delegate = clientHolder;
  }

  /**
   * Leaves delegate null, so methods that dereference it, such as recycle and putAdMobExtras,
   * throw NullPointerException when called on such an instance.
   */
  public PlayerWrapper() {}

  public void releaseResources() {
    SessionHost host = ((ClientHolder) delegate).sessionHost;
    // This is the same check-then-use step as getSessionHost: the host is validated before release
    // is called on it.
    ClientHolder.checkActive(host);
    host.release();
  }

  @Override
  public DisplayHost getDisplayHost() {
    // Unlike getContext and getAnalyticsCollector, the display and session hosts go through
    // ClientHolder.checkActive before they are returned.
    DisplayHost host = ((ClientHolder) delegate).displayHost;
    ClientHolder.checkActive(host);
    return host;
  }

  @Override
  public SessionHost getSessionHost() {
    SessionHost host = ((ClientHolder) delegate).sessionHost;
    ClientHolder.checkActive(host);
    return host;
  }

  @Override
  public Context getContext() {
    return ((ClientHolder) delegate).context;
  }

  @Override
  public AnalyticsCollector getAnalyticsCollector() {
    return ((ClientHolder) delegate).analytics;
  }

  /** Writes the template name into the given extras. */
  public void saveCompatTemplate(Bundle extras) {
    // Stored as a string extra under the androidx compat-template key; a null template name is
    // stored as null.
    extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
  }

  @Override
  public MediaCallback createCallback(RequestInfo requestInfo) {
    // The requestInfo argument is not read. The callback is built from the delegate, which must be
    // a RequestSource.
    return new RequestCallback((RequestSource) delegate, 2);
  }

  @Override
  public AppSettings getSettings() {
    return ((ClientHolder) delegate).settings;
  }

  public PlayerWrapper putAdMobExtras(Bundle bundle) {
    ExtrasBundle extrasBundle = (ExtrasBundle) delegate;
    // Extras are keyed by the adapter's fully qualified class name, and putBundle replaces any
    // bundle stored earlier under that key.
    String name = AdMobAdapter.class.getName();
    extrasBundle.networkExtras.putBundle(name, bundle);
    // getBoolean returns false when the key is absent, so the test device id stays unless the flag
    // is explicitly true.
    if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
      extrasBundle.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
    }
    // Returns this cast to AdRequestBuilder for chaining, so only AdRequestBuilder subclasses can
    // call this method.
    return (AdRequestBuilder) this;
  }

  public long getContentDuration() {
    PlayerCore player = (PlayerCore) this;
    PlaybackTimeline timeline = player.getTimeline();
    // An empty timeline gives the unset sentinel, which seekBy treats as no upper bound. Otherwise
    // the current window's durationUs is converted with TimeConversions.toMillis.
    return timeline.isEmpty()
        ? -9223372036854775807L
        : TimeConversions.toMillis(
            timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) delegate, 0L).durationUs);
  }

  public boolean isCommandAvailable(int command) {
    PlayerCore player = (PlayerCore) this;
    player.verifyApplicationThread();
    // The command number is used directly as a bit index into the available-command flags, after
    // the thread check.
    return player.availableCommands.flags.bits.get(command);
  }

  public boolean isCurrentDynamic() {
    PlayerCore player = (PlayerCore) this;
    PlaybackTimeline timeline = player.getTimeline();
    // Short-circuits on an empty timeline so getWindow is never asked for the current index.
    // isCurrentLive and isCurrentSeekable follow the same pattern.
    return !timeline.isEmpty()
        && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) delegate, 0L).isDynamic;
  }

  public boolean isCurrentLive() {
    PlayerCore player = (PlayerCore) this;
    PlaybackTimeline timeline = player.getTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) delegate, 0L).isLive();
  }

  public boolean isCurrentSeekable() {
    PlayerCore player = (PlayerCore) this;
    PlaybackTimeline timeline = player.getTimeline();
    return !timeline.isEmpty()
        && timeline.getWindow(player.getCurrentIndex(), (TimelineWindow) delegate, 0L).isSeekable;
  }

  /** Returns the event to the pool unless the pool already holds 20 events. */
  public void recycle(PlayerEvent event) {
    ArrayDeque pool = (ArrayDeque) delegate;
    // Events past the twentieth are dropped, so the pool never grows beyond 20 entries.
    if (pool.size() < 20) {
      pool.offer(event);
    }
  }

  public void seekBack() {
    PlayerCore player = (PlayerCore) this;
    player.verifyApplicationThread();
    // The increment is negated so seekBy moves backwards, and seekBy clamps at zero. For example,
    // position 3000 with an increment of 5000 targets -2000 and seeks to 0.
    seekBy(11, -player.seekBackIncrementMs);
  }

  public void seekForward() {
    PlayerCore player = (PlayerCore) this;
    player.verifyApplicationThread();
    // Clamped to the duration when it is known. For example, 9000 plus 10000 on a 15000 ms item
    // seeks to 15000.
    seekBy(12, player.seekForwardIncrementMs);
  }

  public void seekToNext() {
    PlayerCore player = (PlayerCore) this;
    // Does nothing when the timeline is empty or an ad is playing.
    if (!player.getTimeline().isEmpty() && !player.isPlayingAd()) {
      PlaybackTimeline timeline = player.getTimeline();
      int nextIndex;
      if (timeline.isEmpty()) {
        nextIndex = -1;
      } else {
        int currentIndex = player.getCurrentIndex();
        player.verifyApplicationThread();
        int repeatMode = player.repeatMode;
        // Repeat mode 1 is passed to the timeline as 0; other modes pass through unchanged.
        int navigationMode = repeatMode == 1 ? 0 : repeatMode;
        player.verifyApplicationThread();
        nextIndex = timeline.getNextIndex(currentIndex, player.shuffleModeEnabled, navigationMode);
      }
      if (nextIndex != -1) {
        PlaybackTimeline targetTimeline = player.getTimeline();
        int targetIndex;
        if (targetTimeline.isEmpty()) {
          targetIndex = -1;
        } else {
          int currentIndex = player.getCurrentIndex();
          player.verifyApplicationThread();
          int repeatMode = player.repeatMode;
          int navigationMode = repeatMode == 1 ? 0 : repeatMode;
          player.verifyApplicationThread();
          targetIndex =
              targetTimeline.getNextIndex(currentIndex, player.shuffleModeEnabled, navigationMode);
        }
        // When navigation resolves to the current index, seekTo gets the unset position with its
        // flag set to true. Otherwise it seeks to the new index with the flag false.
        if (targetIndex != -1) {
          if (targetIndex == player.getCurrentIndex()) {
            seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
          } else {
            seekTo(targetIndex, -9223372036854775807L, false);
          }
        }
      } else if (isCurrentLive() && isCurrentDynamic()) {
        // With no next item, a window that is both live and dynamic is re-sought at its current
        // index with no position set.
        seekTo(player.getCurrentIndex(), -9223372036854775807L, false);
      }
    }
  }

  /** Seeks by the given offset, clamped to zero and, when known, to the current duration. */
  public void seekBy(int command, long offsetMs) {
    PlayerCore player = (PlayerCore) this;
    // The target may be negative or past the end at this point; clamping happens below.
    long targetMs = player.getCurrentPosition() + offsetMs;
    player.verifyApplicationThread();
    long durationMs;
    // During an ad, the upper bound is the playing ad's duration, found by period uid, ad group
    // and index in group, rather than the content duration.
    if (player.isPlayingAd()) {
      PlaybackSnapshot snapshot = player.playbackInfo;
      MediaPeriodPosition periodId = snapshot.periodId;
      Object periodUid = periodId.periodUid;
      PlaybackTimeline timeline = snapshot.timeline;
      TimelinePeriod period = player.period;
      // Fills the shared period object for this uid before its ad duration is read.
      timeline.getPeriodByUid(periodUid, period);
      durationMs =
          TimeConversions.toMillis(
              period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInGroup));
    } else {
      durationMs = player.getContentDuration();
    }
    // An unset duration skips the upper bound, so only the floor of 0 applies. A known duration of
    // 15000 with a target of 18000 gives 15000, and a target of -200 gives 0.
    long clampedMs =
        Math.max(durationMs != -9223372036854775807L ? Math.min(targetMs, durationMs) : targetMs, 0L);
    seekTo(player.getCurrentIndex(), clampedMs, false);
  }

  public void seekToPrevious() {
    PlayerCore player = (PlayerCore) this;
    if (!player.getTimeline().isEmpty() && !player.isPlayingAd()) {
      PlaybackTimeline timeline = player.getTimeline();
      int previousIndex;
      if (timeline.isEmpty()) {
        previousIndex = -1;
      } else {
        int currentIndex = player.getCurrentIndex();
        player.verifyApplicationThread();
        int repeatMode = player.repeatMode;
        int navigationMode = repeatMode == 1 ? 0 : repeatMode;
        player.verifyApplicationThread();
        previousIndex =
            timeline.getPreviousIndex(currentIndex, player.shuffleModeEnabled, navigationMode);
      }
      boolean hasPrevious = previousIndex != -1;
      // A live window that isn't seekable jumps straight to the previous item if there is one, and
      // otherwise does nothing.
      if (isCurrentLive() && !isCurrentSeekable()) {
        if (hasPrevious) {
          PlaybackTimeline targetTimeline = player.getTimeline();
          int targetIndex;
          if (targetTimeline.isEmpty()) {
            targetIndex = -1;
          } else {
            int currentIndex = player.getCurrentIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int navigationMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            targetIndex =
                targetTimeline.getPreviousIndex(
                    currentIndex, player.shuffleModeEnabled, navigationMode);
          }
          if (targetIndex != -1) {
            if (targetIndex == player.getCurrentIndex()) {
              seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
            } else {
              seekTo(targetIndex, -9223372036854775807L, false);
            }
          }
        }
      } else {
        if (hasPrevious) {
          long positionMs = player.getCurrentPosition();
          player.verifyApplicationThread();
          // Within the first 3000 ms the previous item is the target; later, control falls through
          // to restart the current item. For example, at 2500 ms the player moves back, and at
          // 4000 ms it seeks to 0.
          if (positionMs <= 3000L) {
            PlaybackTimeline targetTimeline = player.getTimeline();
            int targetIndex;
            if (targetTimeline.isEmpty()) {
              targetIndex = -1;
            } else {
              int currentIndex = player.getCurrentIndex();
              player.verifyApplicationThread();
              int repeatMode = player.repeatMode;
              int navigationMode = repeatMode == 1 ? 0 : repeatMode;
              player.verifyApplicationThread();
              targetIndex =
                  targetTimeline.getPreviousIndex(
                      currentIndex, player.shuffleModeEnabled, navigationMode);
            }
            // Returning here skips the restart at 0 below.
            if (targetIndex == -1) {
              return;
            }
            if (targetIndex == player.getCurrentIndex()) {
              seekTo(player.getCurrentIndex(), -9223372036854775807L, true);
              return;
            }
            seekTo(targetIndex, -9223372036854775807L, false);
            return;
          }
        }
        // Reached when there is no previous item or the position is past 3000 ms.
        seekTo(player.getCurrentIndex(), 0L, false);
      }
    }
  }

  public ListenableFuture getFuture() {
    // Requires the CallbackEntry delegate made by the default branch of the int constructor.
    return sr.a.a((CallbackEntry) delegate);
  }

  public PlaybackState getPlaybackState() {
    return ((ClientHolder) delegate).playbackState;
  }

  public StateHolder getStateHolder() {
    StateHolder holder = ((ClientHolder) delegate).stateHolder;
    // Unlike getPlaybackState, these two accessors pass through checkInitialized before returning.
    ClientHolder.checkInitialized(holder);
    return holder;
  }

  public CallbackRegistry getCallbackRegistry() {
    CallbackRegistry registry = ((ClientHolder) delegate).callbackRegistry;
    ClientHolder.checkInitialized(registry);
    return registry;
  }

  public abstract void handleRequest(MediaRequest request);

  /** Name written under the compat template extra by {@link #saveCompatTemplate(Bundle)}. */
  public abstract String getTemplateName();

  /**
   * Receives the unset sentinel from the navigation methods and a clamped millisecond value from
   * seekBy. The flag is true only when next or previous navigation resolved to the current index.
   */
  public abstract void seekTo(int index, long positionMs, boolean repeatCurrent);

  public abstract void invalidate();
}
