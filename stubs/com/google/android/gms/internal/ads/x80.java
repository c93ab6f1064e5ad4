// Stand-in for ExoPlayer ListenerSet: each event is queued for every listener, then flushed in order.
package com.google.android.gms.internal.ads;

import android.os.Looper;
import android.util.SparseBooleanArray;

import core.EventFlags;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import util.ListenerEvent;
import util.TimeSource;

public final class x80 {
    // Runs for each listener after a flush, with the ids of the events sent in it.
    public interface IterationFinished {
        void invoke(Object listener, EventFlags flags);
    }

    public final CopyOnWriteArraySet a;
    public final TimeSource g;
    private final IterationFinished iterationFinished;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final SparseBooleanArray sentIds = new SparseBooleanArray();
    private boolean flushing;
    private boolean released;

    /**
     * The looper is ignored: iteration-finished calls run at once on the calling thread here,
     * while ExoPlayer's ListenerSet posts them to a handler on that looper.
     */
    public x80(Looper looper, TimeSource clock, IterationFinished iterationFinished) {
        this(new CopyOnWriteArraySet(), looper, clock, iterationFinished);
    }

    public x80(CopyOnWriteArraySet listeners, Looper looper, TimeSource clock, IterationFinished iterationFinished) {
        this.a = listeners;
        this.g = clock;
        this.iterationFinished = iterationFinished;
    }

    public void a(Object listener) {
        if (!released) {
            a.add(listener);
        }
    }

    // Sends the event to the listeners present now. An event sent while flushing runs after the current one.
    public void e(int eventId, ListenerEvent event) {
        if (released) {
            return;
        }
        ArrayList targets = new ArrayList(a);
        queue.add(() -> {
            for (Object listener : targets) {
                if (!released && a.contains(listener)) {
                    sentIds.put(eventId, true);
                    event.invoke(listener);
                }
            }
        });
        if (flushing) {
            return;
        }
        flushing = true;
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
        flushing = false;
        finishIteration();
    }

    /**
     * One set of ids is shared, so every current listener gets the same flags, unlike ListenerSet,
     * which keeps flags per listener.
     */
    private void finishIteration() {
        if (sentIds.size() == 0) {
            return;
        }
        EventFlags flags = new EventFlags(sentIds.clone());
        sentIds.clear();
        for (Object listener : a) {
            iterationFinished.invoke(listener, flags);
        }
    }

    // Release: pending ids are reported, then no listener gets further events.
    public void d() {
        finishIteration();
        released = true;
        a.clear();
    }
}
