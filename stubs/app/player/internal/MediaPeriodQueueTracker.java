// Stand-in for ExoPlayer's analytics MediaPeriodQueueTracker: the queued periods, their timelines by
// key, and the current, playing and reading periods.
package app.player.internal;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import core.ExoPlayerImpl;
import core.Period;
import core.PlayerListener;
import core.Timeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import source.MediaPeriodKey;

public class MediaPeriodQueueTracker {
    public final Period period;
    public ImmutableList mediaPeriodQueue = ImmutableList.of();
    public ImmutableMap mediaPeriodTimelines = ImmutableMap.of();
    public MediaPeriodKey currentPlayerMediaPeriod;
    public MediaPeriodKey playingMediaPeriod;
    public MediaPeriodKey readingMediaPeriod;

    public MediaPeriodQueueTracker(Period period) {
        this.period = period;
    }

    // The queued period the player is in now; with an empty queue, the playing one if it matches.
    public static MediaPeriodKey findCurrentPlayerMediaPeriodInQueue(PlayerListener player, ImmutableList queue, MediaPeriodKey playing, Period period) {
        ExoPlayerImpl exo = (ExoPlayerImpl) player;
        Timeline timeline = exo.getCurrentTimeline();
        for (Object key : queue) {
            if (isCurrent(exo, timeline, (MediaPeriodKey) key, period)) return (MediaPeriodKey) key;
        }
        return queue.isEmpty() && playing != null && isCurrent(exo, timeline, playing, period) ? playing : null;
    }

    /**
     * Matches by window rather than by period, unlike ExoPlayer, which requires the key's period
     * uid to equal the player's current period and, outside ads, also compares the next ad group
     * index.
     */
    static boolean isCurrent(ExoPlayerImpl exo, Timeline timeline, MediaPeriodKey key, Period period) {
        return timeline.getIndexOfPeriod(key.periodUid) != -1
                && timeline.getPeriodByUid(key.periodUid, period).windowIndex == exo.getCurrentWindowIndex()
                && key.adGroupIndex == exo.getCurrentAdGroupIndex()
                && key.adIndexInAdGroup == exo.getCurrentAdIndexInAdGroup();
    }

    // Maps each tracked key to the new timeline, or keeps its old timeline when the new one lacks it.
    public void updateMediaPeriodTimelines(Timeline timeline) {
        List keys = new ArrayList(mediaPeriodQueue);
        keys.add(playingMediaPeriod);
        keys.add(currentPlayerMediaPeriod);
        keys.add(readingMediaPeriod);
        Map map = new HashMap();
        for (Object key : keys) {
            if (key == null) continue;
            Object known = timeline.getIndexOfPeriod(((MediaPeriodKey) key).periodUid) != -1 ? timeline : mediaPeriodTimelines.get(key);
            if (known != null) map.put(key, known);
        }
        mediaPeriodTimelines = ImmutableMap.copyOf(map);
    }
}
