// Stand-in for Play services ads' future wrapper around a settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class tr implements com.google.common.util.concurrent.ListenableFuture {
    public final uy0 a = new uy0();

    public void c(Object value) {
        a.b(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return a.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return a.isCancelled();
    }

    @Override
    public boolean isDone() {
        return a.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return a.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return a.get(timeout, unit);
    }
}
