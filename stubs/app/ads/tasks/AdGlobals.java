// Stand-in for AdMob's process-wide ad values.
package app.ads.tasks;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class AdGlobals {
    public static UriHandler handler;
    public final AtomicReference<Object> storedValue = new AtomicReference<>();

    public static HashMap<String, String> fromUri(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
