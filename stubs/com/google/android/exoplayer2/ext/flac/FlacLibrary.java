// Stand-in for ExoPlayer's FLAC extension library loader.
package com.google.android.exoplayer2.ext.flac;

public class FlacLibrary {
    private static Boolean loaded;

    public static synchronized boolean isAvailable() {
        if (loaded == null) {
            try {
                System.loadLibrary("flacJNI");
                loaded = true;
            } catch (UnsatisfiedLinkError e) {
                loaded = false;
            }
        }
        return loaded;
    }
}
