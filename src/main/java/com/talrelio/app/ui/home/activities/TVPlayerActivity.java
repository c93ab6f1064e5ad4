/*
 * Plays one station's stream full screen with an ExoPlayer instance built in onCreate. Depending
 * on stations.isProgressive, the stream is loaded through a progressive media source or an HLS
 * one. The stream address is streamUrl, or url when streamUrl is null, empty or "null". The back
 * handler tears the player down step by step (audio, receivers, the internal thread, listeners,
 * bandwidth meter, playback info, track selector and surface) and then finishes. onDestroy calls
 * the same handler, so a screen closed any other way still releases the player.
 */
package com.talrelio.app.ui.home.activities;

import a6.s_2;

import app.ads.tasks.j0_2;

import app.context.m_2;

import ads.PlayerEventListener;
import ads.VolumeToggleListener;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.ads.j40;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import core.ExoPlayerImpl;

import i5.y_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import l6.SpatializerWrapper;
import l6.j_2;
import l6.o;

import m6.e_2;
import m6.t_2;

import models.AdListItem;

import player.PlaybackSnapshot;

import r9.f_2;

import t4.f0_2;
import t4.g0_2;
import t4.l0_2;
import t4.n0;
import t4.n_2;
import t4.p0_2;
import t4.q0_2;
import t4.s0_2;
import t4.u0_2;
import t4.z1_2;

import today.khmerpress.argentinatv.R;

import util.CommonUtil;
import util.SystemUtil;

import app.player.internal.d_2;
import app.player.internal.PlayerEventCollector;

import w5.e0_2;

import x4.l_2;

import y4.h;

import z5.c_2;

public class TVPlayerActivity extends BaseActivity {

    public PlayerView playerView;
    /**
     * Null before initPlayer and after release; the back handler treats null as already released.
     */
    public ExoPlayerImpl exoPlayer;
    public ImageView fullscreenIcon;
    public ImageView muteIcon;
    public LinearLayout toggleButton;
    public LinearLayout prevButton;
    public LinearLayout rewindButton;
    public LinearLayout fastButton;
    public LinearLayout nextButton;
    public LinearLayout progressLayout;
    public AdListItem stations;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Releases the player step by step before finishing. exoPlayer is nulled at the end, so a
     * later press only finishes the screen. From onDestroy it only releases.
     */
    @Override
    public void onBackPressed() {
        // Release the player
        ExoPlayerImpl player = exoPlayer;
        if (player != null) {
            // The log line holds the player's identity hash in hex, a library tag, the device info and
            // the module names, which are read under the g0_2 class lock.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [ExoPlayerLib/2.18.7] [")
                    .append(SystemUtil.DEVICE_DEBUG_INFO).append("] [");
            String moduleNames;
            synchronized (g0_2.class) {
                moduleNames = g0_2.b;
            }
            Log.i("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
            // Checks that the teardown runs on the player's application thread before any state is
            // touched.
            player.verifyApplicationThread();
            // Below API 21 the kept AudioTrack is released here and the field cleared.
            if (SystemUtil.SDK_LEVEL < 21) {
                AudioTrack track = player.keepSessionIdAudioTrack;
                if (track != null) {
                    track.release();
                    player.keepSessionIdAudioTrack = null;
                }
            }
            player.audioBecomingNoisyManager.i();
            z1_2 volumeManager = player.streamVolumeManager;
            j0_2 volumeReceiver = volumeManager.e;
            // The receiver is null when it was never registered or was already removed. A failed
            // unregister is only logged so the teardown goes on, and the field is cleared either
            // way.
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.e = null;
            }
            t4.b_2 audioFocusManager = player.audioFocusManager;
            audioFocusManager.c = null;
            audioFocusManager.a();
            f0_2 internalPlayer = player.internalPlayer;
            boolean released;
            synchronized (internalPlayer) {
                // Message 7 is sent only when the internal player is not yet released and its
                // thread is still alive. A dead thread or an earlier release counts as released
                // without waiting.
                if (!internalPlayer.y && internalPlayer.j.getThread().isAlive()) {
                    internalPlayer.h.d(7);
                    internalPlayer.e0(new m_2(internalPlayer, 28), internalPlayer.u);
                    released = internalPlayer.y;
                } else {
                    released = true;
                }
            }
            if (!released) {
                // If the internal player did not confirm the release, listeners get event 10
                // before d() clears them.
                player.listeners.e(10, new i5.c_2(27));
            }
            player.listeners.d();
            // A null token removes every pending callback and message on that handler, so no
            // playback-info update arrives after release.
            player.playbackInfoUpdateHandler.a.removeCallbacksAndMessages(null);
            m6.f_2 bandwidthMeter = player.bandwidthMeter;
            PlayerEventCollector analyticsCollector = player.analyticsCollector;
            CopyOnWriteArrayList meterListeners = (CopyOnWriteArrayList) ((t_2) bandwidthMeter).b.b;
            // Only meter entries owned by this player's analytics collector are marked and
            // removed. Removing during the loop is allowed because a CopyOnWriteArrayList iterator
            // walks a snapshot.
            for (e_2 meterListener : (CopyOnWriteArrayList<e_2>) meterListeners) {
                if (meterListener.b == analyticsCollector) {
                    meterListener.c = true;
                    meterListeners.remove(meterListener);
                }
            }
            // The playback info is replaced twice, by state 1 (idle) and then by its own period as
            // the loading one. Afterwards the buffered position takes the position's value and
            // the total buffered duration becomes 0.
            PlaybackSnapshot playbackInfo = player.playbackInfo.copyWithPlaybackState(1);
            player.playbackInfo = playbackInfo;
            PlaybackSnapshot resetPlaybackInfo = playbackInfo.copyWithLoadingMediaPeriodId(playbackInfo.periodId);
            player.playbackInfo = resetPlaybackInfo;
            resetPlaybackInfo.bufferedPositionUs = resetPlaybackInfo.positionUs;
            player.playbackInfo.totalBufferedDurationUs = 0L;
            PlayerEventCollector collector = player.analyticsCollector;
            util.HandlerProxy collectorHandler = collector.handler;
            // checkNotNull throws if the collector has no handler; otherwise the collector's
            // release work is posted to its handler.
            Preconditions.checkNotNull(collectorHandler);
            collectorHandler.c(new a9.c_2(collector, 22));
            o trackSelector = player.trackSelector;
            Object selectorLock = trackSelector.c;
            synchronized (selectorLock) {
                // The spatializer helper exists only from API 32. Its listener and handler are
                // dropped together, and only when both are set.
                if (SystemUtil.SDK_LEVEL >= 32) {
                    SpatializerWrapper spatializerHelper = trackSelector.spatializer;
                    if (spatializerHelper != null) {
                        j_2 stateListener = spatializerHelper.listener;
                        if (stateListener != null && spatializerHelper.handler != null) {
                            spatializerHelper.spatializer.removeOnSpatializerStateChangedListener(stateListener);
                            spatializerHelper.handler.removeCallbacksAndMessages(null);
                            spatializerHelper.handler = null;
                            spatializerHelper.listener = null;
                        }
                    }
                }
            }
            // Clearing both references leaves the track selector holding nothing from this player.
            trackSelector.a = null;
            trackSelector.b = null;
            player.removeSurfaceCallbacks();
            // The owned surface is released once and the field cleared.
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            // Resets the current cues to the empty group so no subtitle text survives the release.
            player.currentCueGroup = b6.c_2.b;
            exoPlayer = null;
        }
        // Runs whether or not a player existed. A screen already destroyed only releases.
        if (isDestroyed()) {
            return;
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    /**
     * A screen that goes by another route than back, such as rotation or the system finishing it,
     * releases its player here. After back, exoPlayer is already null.
     */
    @Override
    protected void onDestroy() {
        onBackPressed();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_player);

        activity = this;

        stations = (AdListItem) getIntent().getSerializableExtra("stations");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerView = findViewById(R.id.player_view);
        fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        muteIcon = playerView.findViewById(R.id.exo_mute_icon);
        progressLayout = playerView.findViewById(R.id.layout_progress);
        prevButton = findViewById(R.id.prev);
        rewindButton = findViewById(R.id.rew);
        toggleButton = findViewById(R.id.toggle);
        LinearLayout playButton = findViewById(R.id.play);
        LinearLayout pauseButton = findViewById(R.id.pause);
        fastButton = findViewById(R.id.fast);
        nextButton = findViewById(R.id.next);

        muteIcon.setOnClickListener(new VolumeToggleListener(this, 0));
        fullscreenIcon.setOnClickListener(new VolumeToggleListener(this, 1));

        initPlayer();
    }

    public final void initPlayer() {
        // Live streams are those that are not progressive; the controls are set up before the
        // player exists.
        showLive(!stations.isProgressive);

        n_2 builder = new n_2(this);
        // checkState throws if this builder has already built a player; the flag is then set so
        // the builder is used only once.
        CommonUtil.checkState(!builder.t);
        builder.t = true;
        exoPlayer = new ExoPlayerImpl(builder);
        y_2 dataSourceFactory = new y_2(this);

        // For example, a streamUrl of "NULL" or "" makes the player load stations.url; any other
        // streamUrl is used as is.
        Uri videoUri = Uri.parse((stations.streamUrl == null || stations.streamUrl.equalsIgnoreCase("") || stations.streamUrl.equalsIgnoreCase("null") ? stations.url : stations.streamUrl));
        l0_2 mediaItemBuilder = new l0_2();
        List streamKeys = Collections.emptyList();
        ImmutableList subtitles = ImmutableList.of();
        q0_2 requestMetadata = q0_2.c;
        p0_2 localConfiguration;
        if (videoUri != null) {
            localConfiguration = new p0_2(videoUri, null, streamKeys, subtitles);
        } else {
            localConfiguration = null;
        }
        // The three times of -9223372036854775807L and the two -Float.MAX_VALUE rates leave the
        // item's live configuration unset.
        s0_2 mediaItem = new s0_2(
                "",
                new n0(mediaItemBuilder),
                localConfiguration,
                new t4.o0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE),
                u0_2.I,
                requestMetadata);
        if (stations.isProgressive) {
            h extractorFactory = new h();
            d_2 mediaSourceFactory = new d_2(extractorFactory, 4);
            e0_2 progressiveMediaSource = new e0_2(
                    mediaItem,
                    dataSourceFactory,
                    mediaSourceFactory,
                    (l_2) x4.n_2.a,
                    new f_2());
            exoPlayer.setMediaSource(progressiveMediaSource);
        } else {
            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            s_2 parser = mediaSourceFactory.c;
            List playlistStreamKeys = localConfiguration.c;
            s_2 extractor =
                    !playlistStreamKeys.isEmpty() ? new j40(parser, 1, playlistStreamKeys) : parser;
            c_2 extractorsFactory = mediaSourceFactory.b;
            x4.n_2 drmSessionManager = mediaSourceFactory.f.m(mediaItem);
            f_2 loadErrorPolicy = mediaSourceFactory.g;

            a6.d_2 playlistTracker = new a6.d_2(mediaSourceFactory.a, loadErrorPolicy, extractor);

            z5.n_2 mediaSource =
                    new z5.n_2(
                            mediaItem,
                            mediaSourceFactory.a,
                            extractorsFactory,
                            mediaSourceFactory.e,
                            drmSessionManager,
                            loadErrorPolicy,
                            playlistTracker,
                            mediaSourceFactory.j,
                            mediaSourceFactory.h,
                            mediaSourceFactory.i);
            exoPlayer.setMediaSource(mediaSource);

        }
        // Runs after setMediaSource on either branch.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        playerView.setPlayer(exoPlayer);
        playerView.setUseController(true);
        // The event listener is added after the view is attached to the player.
        exoPlayer.listeners.a(new PlayerEventListener(this));
    }

    /**
     * Live mode hides the seek buttons and the progress bar. Otherwise only the progress bar is
     * forced visible, and the four seek buttons keep their visibility from the layout. The toggle
     * button is hidden in both cases.
     */
    public void showLive(boolean isLive) {
        if (isLive) {
            toggleButton.setVisibility(View.GONE);
            prevButton.setVisibility(View.INVISIBLE);
            rewindButton.setVisibility(View.INVISIBLE);
            fastButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
        } else {
            toggleButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

}
