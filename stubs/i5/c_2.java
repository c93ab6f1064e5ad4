// Stand-in for ExoPlayerImpl's listener lambdas: each kind delivers one Player.Listener callback.
package i5;

import com.google.android.gms.internal.ads.x80;

import core.EventFlags;
import core.ExtendedPlaybackError;
import core.PlayerEventListener;

import core.ExoPlayerImpl;

import util.ListenerEvent;

public final class c_2 implements ListenerEvent, x80.IterationFinished {
    public final int kind;
    public final ExoPlayerImpl player;

    public c_2(int kind) {
        this(kind, null);
    }

    public c_2(int kind, ExoPlayerImpl player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void invoke(Object listener) {
        PlayerEventListener target = (PlayerEventListener) listener;
        switch (kind) {
            case 0:
                // Only a reason of 1 is passed, where ExoPlayer's listener also receives the
                // timeline.
                target.onTimelineChanged(1);
                return;
            case 4:
                target.onPlaybackStateChanged(player.playbackInfo.playbackState);
                return;
            case 5:
                target.onPlayWhenReadyChanged(1, player.playbackInfo.playWhenReady);
                return;
            case 7:
                target.onIsPlayingChanged(player.isPlaying());
                return;
            case 22:
                target.onVolumeChanged(player.volume);
                return;
            case 27:
                // The internal player did not confirm its release in time.
                target.onPlayerError(new ExtendedPlaybackError());
                return;
            case 30:
                target.onDeviceVolumeChanged(player.streamVolumeManager.g, player.streamVolumeManager.h);
                return;
            default:
                target.onSeekProcessed();
        }
    }

    @Override
    public void invoke(Object listener, EventFlags flags) {
        ((PlayerEventListener) listener).onEvents(flags);
    }
}
