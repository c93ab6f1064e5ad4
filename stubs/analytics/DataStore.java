// Stand-in for Play services measurement's store of apps by app id.
package analytics;

import android.os.Bundle;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DataStore {
    public final Map<String, App> apps = new ConcurrentHashMap<>();
    public boolean initialized;

    public App query(String appId) {
        return apps.get(appId);
    }

    public static final class App {
        public final String instanceId = UUID.randomUUID().toString();
        public final Bundle params = new Bundle();

        public String getAppInstanceId() {
            return instanceId;
        }
    }
}
