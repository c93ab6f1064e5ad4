// Stand-in for the HLS playlist parser factory that filters by stream keys.
package com.google.android.gms.internal.ads;

import java.util.List;

import a6.s_2;

public final class j40 extends s_2 {
    public final s_2 a;
    public final int kind;
    public final List b;

    public j40(s_2 parser, int kind, List streamKeys) {
        a = parser;
        this.kind = kind;
        b = streamKeys;
    }
}
