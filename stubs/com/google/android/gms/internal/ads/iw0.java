// Stand-in for Play services ads' base-16 encoding.
package com.google.android.gms.internal.ads;

public final class iw0 {
    public static final iw0 d = new iw0();

    public iw0 d() {
        return this;
    }

    public byte[] h(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
