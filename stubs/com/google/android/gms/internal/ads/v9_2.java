// Stand-in for Play services ads' APK checksum listener: b gets the whole-APK SHA-256, or "".
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

public class v9_2 implements PackageManager.OnChecksumsReadyListener {
    public final uy0 b = new uy0();

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        for (ApkChecksum checksum : checksums) {
            if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                StringBuilder hex = new StringBuilder();
                for (byte x : checksum.getValue()) {
                    hex.append(String.format("%02x", x));
                }
                b.b(hex.toString());
            }
        }
        b.b("");
    }
}
