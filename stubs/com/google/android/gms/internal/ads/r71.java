// Stand-in for protobuf's extension registry.
package com.google.android.gms.internal.ads;

public final class r71 {
    public static final r71 b = new r71();
}
