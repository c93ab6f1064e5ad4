// Stand-in for Play services measurement's service: consents and the app store.
package analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.tasks.AdDebugLog;

public class ServiceBinder {
    public final Map<String, ConsentSettings> consents = new ConcurrentHashMap<>();
    public final AdDebugLog warning = new AdDebugLog(Log.WARN);
    public DataStore store;

    public synchronized void ensureInitialized() {
        if (store == null) {
            store = new DataStore();
            store.initialized = true;
        }
    }

    public static void checkInitialized(DataStore store) {
        if (store == null || !store.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public Bundle getParams(String appId) {
        return app(appId).params;
    }

    public ConsentSettings getConsentSettings(String appId) {
        ConsentSettings consent = consents.get(appId);
        return consent != null ? consent : ConsentSettings.parse(100, null);
    }

    public ServiceBinder getLogger() {
        return this;
    }

    public DataStore.App getAppInfo(zzo app) {
        return app(app.a);
    }

    private DataStore.App app(String appId) {
        ensureInitialized();
        return store.apps.computeIfAbsent(appId, id -> new DataStore.App());
    }
}
