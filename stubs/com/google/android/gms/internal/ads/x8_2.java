// Stand-in for Play services ads' signal message builder: merges payloads into b.
package com.google.android.gms.internal.ads;

public class x8_2 extends w71 {
    public byte[] b = new byte[0];

    @Override
    public void a(byte[] bytes, r71 registry) throws j81 {
        if (bytes.length == 0) {
            throw new j81("Empty payload");
        }
        byte[] merged = new byte[b.length + bytes.length];
        System.arraycopy(b, 0, merged, 0, b.length);
        System.arraycopy(bytes, 0, merged, b.length, bytes.length);
        b = merged;
    }
}
