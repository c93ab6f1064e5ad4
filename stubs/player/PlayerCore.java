// Stand-in for ExoPlayer's player base (core.ExoPlayerImpl is this player).
package player;

import android.os.Looper;
import android.util.SparseBooleanArray;

import app.ads.tasks.PlayerWrapper;
import core.CommandSet;
import core.EventFlags;
import mediarequest.MediaRequest;

public abstract class PlayerCore extends PlayerWrapper {
    public final Looper looper;
    public final TimelinePeriod period = new TimelinePeriod();
    public final CommandSet availableCommands;
    public PlaybackSnapshot playbackInfo;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;

    public PlayerCore(Looper looper) {
        super(7);
        this.looper = looper;
        // The stand-in supports every player command.
        SparseBooleanArray bits = new SparseBooleanArray();
        for (int command = 1; command <= 30; command++) {
            bits.put(command, true);
        }
        // ExoPlayer recomputes its available commands as the timeline and playback state change,
        // but here the set is built once and never changes.
        availableCommands = new CommandSet(new EventFlags(bits));
    }

    public abstract int getCurrentIndex();

    public abstract long getCurrentPosition();

    public PlaybackTimeline getTimeline() {
        return playbackInfo.timeline;
    }

    public boolean isPlayingAd() {
        return playbackInfo.periodId.adGroupIndex != -1;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public void handleRequest(MediaRequest request) {
    }

    @Override
    public String getTemplateName() {
        return null;
    }

    @Override
    public void invalidate() {
    }
}
