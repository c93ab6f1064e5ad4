// Stand-in for Play services ads' flag registry: a value set for a flag, else its default.
package adclient;

import com.google.android.gms.internal.ads.rf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> reader = new ConcurrentHashMap<Object, Object>() {
        @Override
        public Object get(Object flag) {
            Object value = super.get(flag);
            return value != null ? value : ((rf) flag).b;
        }
    };
}
