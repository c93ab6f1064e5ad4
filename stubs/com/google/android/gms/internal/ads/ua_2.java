// Stand-in for a counting daemon thread factory.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ua_2 implements ThreadFactory {
    public final AtomicLong count;

    public ua_2(AtomicLong count) {
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "task-continuation-" + count.getAndIncrement());
        t.setDaemon(true);
        return t;
    }
}
