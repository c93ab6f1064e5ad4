// Stand-in for ExoPlayer's ExoPlayerImpl, the one player object (player.PlayerCore is its base).
// The renderers are plain: nothing is decoded, so the position moves only by seeks and prepare
// reaches READY at once.
package core;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import app.ads.tasks.j0_2;
import app.player.internal.PlayerEventCollector;
import com.google.android.gms.internal.ads.x80;
import i5.c_2;
import l6.o;
import m6.f_2;
import m6.t_2;
import player.PlaybackSnapshot;
import player.PlaybackTimeline;
import player.PlayerCore;
import player.TimelinePeriod;
import player.TimelineWindow;
import source.MediaPeriodPosition;
import t4.b_2;
import t4.f0_2;
import t4.g0_2;
import t4.n_2;
import t4.z1_2;
import util.HandlerProxy;
import util.SystemUtil;
import util.TimeSource;
import w5.e0_2;

public final class ExoPlayerImpl extends PlayerCore implements TextureView.SurfaceTextureListener {
    public final x80 listeners;
    public final PlayerEventCollector analyticsCollector;
    public final f_2 bandwidthMeter;
    public final o trackSelector;
    public final HandlerProxy playbackInfoUpdateHandler;
    public final f0_2 internalPlayer;
    public final j0_2 audioBecomingNoisyManager;
    public final z1_2 streamVolumeManager;
    public final b_2 audioFocusManager;
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public TextureView textureView;
    public b6.c_2 currentCueGroup;
    public int currentIndex;
    public float volume = 1f;

    public ExoPlayerImpl(n_2 builder) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        g0_2.c("goog.exo.exoplayer");
        TimeSource clock = new TimeSource();
        listeners = new x80(looper, clock, new c_2(0, this));
        playbackInfo = new PlaybackSnapshot(new PlaybackTimeline(new TimelineWindow[0], new Period[0], null),
                new MediaPeriodPosition(new Object(), -1, -1, -1L), 1, false, 0L);
        analyticsCollector = new PlayerEventCollector(clock);
        analyticsCollector.setPlayer(this, looper);
        listeners.a(analyticsCollector);
        bandwidthMeter = new t_2();
        bandwidthMeter.a(new Handler(looper), analyticsCollector);
        trackSelector = new o();
        trackSelector.a = this;
        trackSelector.b = bandwidthMeter;
        playbackInfoUpdateHandler = clock.createHandler(looper, null);
        internalPlayer = new f0_2(builder.u);
        audioBecomingNoisyManager = new j0_2(this, 1);
        streamVolumeManager = new z1_2(builder.a, this);
        audioFocusManager = new b_2(this);
        currentCueGroup = b6.c_2.b;
    }

    /**
     * ExoPlayer also requires that no playback suppression reason is set; this stub has no
     * suppression to check.
     */
    public boolean isPlaying() {
        return playbackInfo.playbackState == 3 && playbackInfo.playWhenReady;
    }

    // Sets a new playback info and tells the listeners what changed.
    public void setPlaybackInfo(PlaybackSnapshot info) {
        PlaybackSnapshot old = playbackInfo;
        boolean wasPlaying = isPlaying();
        playbackInfo = info;
        if (old.timeline != info.timeline) {
            listeners.e(0, new c_2(0, this));
        }
        if (old.playbackState != info.playbackState) {
            listeners.e(4, new c_2(4, this));
        }
        if (old.playWhenReady != info.playWhenReady) {
            listeners.e(5, new c_2(5, this));
        }
        if (wasPlaying != isPlaying()) {
            listeners.e(7, new c_2(7, this));
        }
    }

    public void setMediaSource(e0_2 source) {
        setSource(source, false);
    }

    public void setMediaSource(z5.n_2 source) {
        setSource(source, true);
    }

    // One window and one period for the source, at its start.
    private void setSource(Object source, boolean live) {
        verifyApplicationThread();
        TimelineWindow window = new TimelineWindow();
        window.live = live;
        window.isDynamic = live;
        window.isSeekable = !live;
        TimelinePeriod period = new TimelinePeriod();
        period.uid = source;
        currentIndex = 0;
        setPlaybackInfo(new PlaybackSnapshot(new PlaybackTimeline(new TimelineWindow[] {window}, new Period[] {period}, null),
                new MediaPeriodPosition(source, -1, -1, 0L), playbackInfo.playbackState, playbackInfo.playWhenReady, 0L));
    }

    // Prepare: an empty timeline ends at once, media buffers and then is ready.
    public void prepare() {
        verifyApplicationThread();
        if (playbackInfo.playbackState != 1) {
            return;
        }
        setPlaybackInfo(playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 2));
        playbackInfoUpdateHandler.c(() -> {
            if (playbackInfo.playbackState == 2) {
                setPlaybackInfo(playbackInfo.copyWithPlaybackState(3));
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        PlaybackSnapshot info = playbackInfo.copy();
        info.playWhenReady = playWhenReady;
        setPlaybackInfo(info);
    }

    public void setVolume(float value) {
        verifyApplicationThread();
        volume = Math.max(0f, Math.min(value, 1f));
        listeners.e(22, new c_2(22, this));
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public long getCurrentPosition() {
        return SystemUtil.usToMs(playbackInfo.positionUs);
    }

    // An unset position starts at the window's default position. Seeking ends a finished playback.
    @Override
    public void seekTo(int index, long positionMs, boolean repeatCurrent) {
        verifyApplicationThread();
        PlaybackTimeline timeline = getTimeline();
        // A plain IllegalStateException here; ExoPlayer throws its subclass
        // IllegalSeekPositionException, which carries the timeline, index and position.
        if (index < 0 || (!timeline.isEmpty() && index >= timeline.getWindowCount())) {
            throw new IllegalStateException("Illegal seek position: " + index);
        }
        long positionUs = positionMs == -9223372036854775807L
                ? (timeline.isEmpty() ? 0L : timeline.getWindow(index, new TimelineWindow(), 0L).defaultPositionUs)
                : positionMs * 1000L;
        Object uid = playbackInfo.periodId.periodUid;
        for (Period period : timeline.periods) {
            if (period.windowIndex == index) {
                uid = period.uid;
                break;
            }
        }
        currentIndex = index;
        PlaybackSnapshot info = new PlaybackSnapshot(timeline, new MediaPeriodPosition(uid, -1, -1, playbackInfo.periodId.windowSequenceNumber + 1),
                playbackInfo.playbackState == 4 ? 2 : playbackInfo.playbackState, playbackInfo.playWhenReady, positionUs);
        setPlaybackInfo(info);
        listeners.e(-1, new c_2(-1, this));
        if (info.playbackState == 2) {
            playbackInfoUpdateHandler.c(() -> {
                if (playbackInfo.playbackState == 2) {
                    setPlaybackInfo(playbackInfo.copyWithPlaybackState(3));
                }
            });
        }
    }

    public Timeline getCurrentTimeline() {
        return getTimeline();
    }

    public int getCurrentWindowIndex() {
        return getCurrentIndex();
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public int getCurrentAdGroupIndex() {
        return isPlayingAd() ? playbackInfo.periodId.adGroupIndex : -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return isPlayingAd() ? playbackInfo.periodId.adIndexInGroup : -1;
    }

    // Stops listening to the texture view that PlayerView gave.
    public void removeSurfaceCallbacks() {
        if (textureView != null) {
            if (textureView.getSurfaceTextureListener() == this) {
                textureView.setSurfaceTextureListener(null);
            }
            textureView = null;
        }
    }

    /**
     * Only wraps the texture in a Surface; ExoPlayer also hands the surface to its video renderers
     * and reports its size.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        ownedSurface = new Surface(texture);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (ownedSurface != null) {
            ownedSurface.release();
            ownedSurface = null;
        }
        return true;
    }

    /**
     * Empty here; ExoPlayer reports the new surface size to its video listeners.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
