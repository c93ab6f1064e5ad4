// Stand-in for protobuf's message builder.
package com.google.android.gms.internal.ads;

public abstract class w71 {
    public abstract void a(byte[] bytes, r71 registry) throws j81;
}
