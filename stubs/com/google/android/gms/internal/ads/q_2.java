// Stand-in for Play services ads' loader key (an ad unit id).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class q_2 {
    public final String a;

    public q_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && Objects.equals(a, ((q_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
