// Stand-in for Play services ads' shared executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class sr implements Executor {
    public static final sr a = new sr(Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    }));
    public static final sr f = new sr(Runnable::run);
    private final Executor executor;

    private sr(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public com.google.common.util.concurrent.ListenableFuture a(Callable task) {
        uy0 future = new uy0();
        executor.execute(() -> {
            try {
                future.b(task.call());
            } catch (Throwable t) {
                future.d(t);
            }
        });
        return future;
    }
}
