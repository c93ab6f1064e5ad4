// Stand-in for ExoPlayer's ExoPlayerImpl, the getters the analytics collector reads (t4.a0_2 is it).
package core;

import android.os.Looper;

import player.PlayerCore;

public abstract class ExoPlayerImpl extends PlayerCore {
    public ExoPlayerImpl(Looper looper) {
        super(looper);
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
}
