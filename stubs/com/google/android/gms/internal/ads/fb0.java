// Stand-in for Play services ads' future callback: keeps the result a or the failure b.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import app.ads.tasks.AdDebugLog;

public class fb0 {
    public volatile Object a;
    public volatile Throwable b;

    public static void b(fb0 callback, com.google.common.util.concurrent.ListenableFuture future, Executor executor) {
        future.addListener(() -> {
            try {
                callback.a = future.get();
            } catch (Exception e) {
                callback.b = e.getCause() != null ? e.getCause() : e;
                AdDebugLog.debug("Ad request failed: " + callback.b.getMessage());
            }
        }, executor);
    }
}
