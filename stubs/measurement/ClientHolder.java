// Stand-in for the measurement client that holds its components.
package measurement;

import analytics.AnalyticsCollector;
import android.content.Context;

public class ClientHolder {
    public Context context;
    public SessionHost sessionHost;
    public DisplayHost displayHost;
    public AnalyticsCollector analytics;
    public AppSettings settings;
    public PlaybackState playbackState;
    public StateHolder stateHolder;
    public CallbackRegistry callbackRegistry;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkActive(SessionHost component) {
        checkInitialized(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
