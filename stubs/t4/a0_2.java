// Stand-in for ExoPlayer's ExoPlayerImpl, the one player object (core.ExoPlayerImpl and
// player.PlayerCore are its bases). The renderers are plain: nothing is decoded, so the position
// moves only by seeks and prepare reaches READY at once.
package t4;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import app.ads.tasks.j0_2;
import app.player.internal.PlayerEventCollector;
import com.google.android.gms.internal.ads.x80;
import core.ExoPlayerImpl;
import core.Period;
import i5.c_2;
import l6.o;
import m6.f_2;
import m6.t_2;
import player.PlaybackTimeline;
import player.TimelinePeriod;
import player.TimelineWindow;
import source.MediaPeriodPosition;
import util.HandlerProxy;
import util.SystemUtil;
import util.TimeSource;
import w5.e0_2;

public final class a0_2 extends ExoPlayerImpl implements TextureView.SurfaceTextureListener {
    public final x80 l;
    public final PlayerEventCollector q;
    public final f_2 s;
    public final o h;
    public final HandlerProxy i;
    public final f0_2 k;
    public final j0_2 y;
    public final z1_2 A;
    public final b_2 z;
    public AudioTrack O;
    public Surface Q;
    public TextureView S;
    public b6.c_2 b0;
    public k1_2 h0;
    public int currentIndex;
    public float volume = 1f;

    public a0_2(n_2 builder) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        g0_2.c("goog.exo.exoplayer");
        TimeSource clock = new TimeSource();
        l = new x80(looper, clock, new c_2(0, this));
        h0 = new k1_2(new PlaybackTimeline(new TimelineWindow[0], new Period[0], null),
                new MediaPeriodPosition(new Object(), -1, -1, -1L), 1, false, 0L);
        playbackInfo = h0;
        q = new PlayerEventCollector(clock);
        q.setPlayer(this, looper);
        l.a(q);
        s = new t_2();
        s.a(new Handler(looper), q);
        h = new o();
        h.a = this;
        h.b = s;
        i = clock.createHandler(looper, null);
        k = new f0_2(builder.u);
        y = new j0_2(this, 1);
        A = new z1_2(builder.a, this);
        z = new b_2(this);
        b0 = b6.c_2.b;
    }

    public void t0() {
        verifyApplicationThread();
    }

    public boolean isPlaying() {
        return h0.e == 3 && h0.l;
    }

    // Sets a new playback info and tells the listeners what changed.
    public void setPlaybackInfo(k1_2 info) {
        k1_2 old = h0;
        boolean wasPlaying = isPlaying();
        h0 = info;
        playbackInfo = info;
        if (old.timeline != info.timeline) {
            l.e(0, new c_2(0, this));
        }
        if (old.e != info.e) {
            l.e(4, new c_2(4, this));
        }
        if (old.l != info.l) {
            l.e(5, new c_2(5, this));
        }
        if (wasPlaying != isPlaying()) {
            l.e(7, new c_2(7, this));
        }
    }

    public void f0(e0_2 source) {
        setSource(source, false);
    }

    public void f0(z5.n_2 source) {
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
        setPlaybackInfo(new k1_2(new PlaybackTimeline(new TimelineWindow[] {window}, new Period[] {period}, null),
                new MediaPeriodPosition(source, -1, -1, 0L), h0.e, h0.l, 0L));
    }

    // Prepare: an empty timeline ends at once, media buffers and then is ready.
    public void b0() {
        verifyApplicationThread();
        if (h0.e != 1) {
            return;
        }
        setPlaybackInfo(h0.f(h0.timeline.isEmpty() ? 4 : 2));
        i.c(() -> {
            if (h0.e == 2) {
                setPlaybackInfo(h0.f(3));
            }
        });
    }

    public void h0(boolean playWhenReady) {
        verifyApplicationThread();
        k1_2 info = h0.copy();
        info.l = playWhenReady;
        setPlaybackInfo(info);
    }

    public void setVolume(float value) {
        verifyApplicationThread();
        volume = Math.max(0f, Math.min(value, 1f));
        l.e(22, new c_2(22, this));
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public long getCurrentPosition() {
        return SystemUtil.usToMs(h0.r);
    }

    // An unset position starts at the window's default position. Seeking ends a finished playback.
    @Override
    public void seekTo(int index, long positionMs, boolean repeatCurrent) {
        verifyApplicationThread();
        PlaybackTimeline timeline = getTimeline();
        if (index < 0 || (!timeline.isEmpty() && index >= timeline.getWindowCount())) {
            throw new IllegalStateException("Illegal seek position: " + index);
        }
        long positionUs = positionMs == -9223372036854775807L
                ? (timeline.isEmpty() ? 0L : timeline.getWindow(index, new TimelineWindow(), 0L).defaultPositionUs)
                : positionMs * 1000L;
        Object uid = h0.b.periodUid;
        for (Period period : timeline.periods) {
            if (period.windowIndex == index) {
                uid = period.uid;
                break;
            }
        }
        currentIndex = index;
        k1_2 info = new k1_2(timeline, new MediaPeriodPosition(uid, -1, -1, h0.b.windowSequenceNumber + 1),
                h0.e == 4 ? 2 : h0.e, h0.l, positionUs);
        setPlaybackInfo(info);
        l.e(-1, new c_2(-1, this));
        if (info.e == 2) {
            i.c(() -> {
                if (h0.e == 2) {
                    setPlaybackInfo(h0.f(3));
                }
            });
        }
    }

    // Stops listening to the texture view that PlayerView gave.
    public void d0() {
        if (S != null) {
            if (S.getSurfaceTextureListener() == this) {
                S.setSurfaceTextureListener(null);
            }
            S = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Q = new Surface(texture);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (Q != null) {
            Q.release();
            Q = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
