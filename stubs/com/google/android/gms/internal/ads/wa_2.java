// Stand-in for Play services ads' signal task (pending load l or k, payload b()).
package com.google.android.gms.internal.ads;

public class wa_2 {
    public lg0 l;
    public uy0 k;

    public z61 b() {
        uy0 pending = l != null ? (uy0) l.b : k;
        try {
            return pending != null && pending.isDone() ? (z61) pending.get() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
