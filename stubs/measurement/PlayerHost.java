// Stand-in for the measurement client's component accessors.
package measurement;

import analytics.AnalyticsCollector;
import android.content.Context;

public interface PlayerHost {
    DisplayHost getDisplayHost();

    SessionHost getSessionHost();

    Context getContext();

    AnalyticsCollector getAnalyticsCollector();

    AppSettings getSettings();
}
