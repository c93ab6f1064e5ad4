// Stand-in for Firebase Remote Config's fetch continuation: cached values while fresh, else a fetch.
package ac;

import java.util.Map;

import s8.o;

public class j_2 implements o.Continuation {
    public final ac.o handler;
    public final long interval;
    public final Map headers;

    public j_2(ac.o handler, long minimumFetchIntervalSeconds, Map headers) {
        this.handler = handler;
        this.interval = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object a(Object in) throws Exception {
        o cached = (o) in;
        long last = handler.g.a.getLong("last_fetch_time_in_millis", -1);
        // Unlike Firebase, no throttle backoff is checked; only the stored last fetch time
        // decides.
        if (cached.isSuccessful() && cached.result != null && last >= 0
                && System.currentTimeMillis() - last < interval * 1000) {
            return cached;
        }
        return o.of(handler.fetch(headers));
    }
}
