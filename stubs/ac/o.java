// Stand-in for Firebase Remote Config's fetch handler.
package ac;

import app.context.s_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class o {
    public static final long i = 12 * 60 * 60;
    public final Executor c = Executors.newCachedThreadPool();
    public final s_2 e;
    public final s_2 g;
    public final Map h = new HashMap();

    public o(s_2 store) {
        this.e = store;
        this.g = store;
    }

    // GETs the remote-config URL (system property remoteconfig.url) and stores its entries as fetched.
    public final JSONObject fetch(Map headers) throws Exception {
        // Unlike Firebase, the endpoint comes from a system property rather than the project's
        // backend.
        String url = System.getProperty("remoteconfig.url");
        if (url == null) throw new IllegalStateException("remoteconfig.url is not set");
        Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IllegalStateException("Fetch failed: " + response.code());
            JSONObject body = new JSONObject(response.body().string());
            JSONObject entries = body.optJSONObject("entries");
            if (entries == null) entries = body;
            g.a.edit().putString("fetched", entries.toString())
                    .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit();
            return entries;
        }
    }
}
