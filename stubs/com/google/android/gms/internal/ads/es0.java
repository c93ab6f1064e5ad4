// Stand-in for Play services ads' per-context info cache.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public class es0 {
    public final WeakHashMap b = new WeakHashMap();
}
