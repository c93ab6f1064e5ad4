// Stand-in for Play services ads' loader task: 0 answers the request, 1 releases it once done.
package com.google.android.gms.internal.ads;

public class s90 implements Runnable {
    private final cb0 loader;
    private final int kind;

    public s90(cb0 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public void n() {
        sr.a.execute(this);
    }

    @Override
    public void run() {
        if (kind == 0) {
            zzbvx request = loader.e;
            if (request != null && request.a != null && !request.a.isEmpty()) {
                loader.a.c(new qb0(request));
            } else {
                loader.a.a.d(new IllegalArgumentException("Ad unit id is empty"));
            }
        } else {
            synchronized (loader.b) {
                loader.e = null;
            }
        }
    }
}
