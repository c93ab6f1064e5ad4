// Stand-in for Play services ads' request loader: the first request starts the load, later ones share a.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class cb0 {
    public final tr a = new tr();
    public final Object b = new Object();
    public boolean c;
    public zzbvx e;
    public final s90 f = new s90(this, 0);
    public final fb0 h_2 = new fb0();
    public Executor i = sr.f;

    public com.google.common.util.concurrent.ListenableFuture c(zzbvx request) {
        synchronized (b) {
            if (!c) {
                c = true;
                e = request;
                f.n();
                a.addListener(new s90(this, 1), sr.f);
                fb0.b(h_2, a, i);
            }
            return a;
        }
    }
}
