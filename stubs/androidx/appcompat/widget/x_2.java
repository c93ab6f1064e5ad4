// Stand-in for three obfuscated classes under one name: the consent SDK's form provider, ExoPlayer's
// media period queue tracker (a period, b queue, c timelines by key, d current, e playing, f reading)
// and Firebase's component container (a: sets by key).
package androidx.appcompat.widget;

import app.ads.tasks.b0_2;

import collect.FrozenArrayList;
import collect.FrozenList;
import collect.FrozenMap;

import components.ComponentKey;

import core.ExoPlayerImpl;
import core.Period;
import core.PlayerListener;
import core.Timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l8.c_2;
import l8.j_2;
import l8.l_2;
import l8.m0_2;

import source.MediaPeriodKey;

public class x_2 implements c_2.P {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public x_2(b0_2 app, m0_2 handler, m0_2 ads, m0_2 executor, b0_2 source, l8.o holder) {
        this.b = source;
    }

    public x_2(Period period) {
        this.a = period;
        this.b = FrozenArrayList.EMPTY;
        this.c = FrozenMap.EMPTY;
    }

    public x_2(Map components) {
        this.a = components;
    }

    @Override
    public Object a() {
        return new j_2((l_2) ((b0_2) b).a);
    }

    public Set i(ComponentKey key) {
        Set set = (Set) ((Map) a).get(key);
        return set == null ? Collections.emptySet() : set;
    }

    // The queued period the player is in now; with an empty queue, the playing one if it matches.
    public static MediaPeriodKey p(PlayerListener player, FrozenList queue, MediaPeriodKey playing, Period period) {
        ExoPlayerImpl exo = (ExoPlayerImpl) player;
        Timeline timeline = exo.getCurrentTimeline();
        for (Object key : queue) {
            if (isCurrent(exo, timeline, (MediaPeriodKey) key, period)) return (MediaPeriodKey) key;
        }
        return queue.isEmpty() && playing != null && isCurrent(exo, timeline, playing, period) ? playing : null;
    }

    static boolean isCurrent(ExoPlayerImpl exo, Timeline timeline, MediaPeriodKey key, Period period) {
        return timeline.getIndexOfPeriod(key.periodUid) != -1
                && timeline.getPeriodByUid(key.periodUid, period).windowIndex == exo.getCurrentWindowIndex()
                && key.adGroupIndex == exo.getCurrentAdGroupIndex()
                && key.adIndexInAdGroup == exo.getCurrentAdIndexInAdGroup();
    }

    // Maps each tracked key to the new timeline, or keeps its old timeline when the new one lacks it.
    public void x(Timeline timeline) {
        List keys = new ArrayList((FrozenList) b);
        keys.add(e);
        keys.add(d);
        keys.add(f);
        Map map = new HashMap();
        for (Object key : keys) {
            if (key == null) continue;
            Object known = timeline.getIndexOfPeriod(((MediaPeriodKey) key).periodUid) != -1 ? timeline : ((FrozenMap) c).get(key);
            if (known != null) map.put(key, known);
        }
        c = new FrozenMap(map);
    }
}
