// Stand-in for Play services ads' flag table.
package com.google.android.gms.internal.ads;

public final class uf {
    public static final rf J0 = new rf("gads:webview:text_zoom:enabled", true);
    public static final rf l5 = new rf("gads:ad_request:timeout_seconds", 60);
}
