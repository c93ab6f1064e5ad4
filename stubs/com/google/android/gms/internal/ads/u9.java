// Stand-in for Play services ads' APK checksum request.
package com.google.android.gms.internal.ads;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class u9 {
    public static void o(PackageManager packageManager, String packageName, List certificates, v9_2 listener)
            throws Exception {
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, certificates, listener);
    }
}
