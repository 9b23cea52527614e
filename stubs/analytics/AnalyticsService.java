// Stand-in for Firebase Analytics' service: its logger, stored state, config, utilities and event logger.
package analytics;

import android.content.Context;

public final class AnalyticsService {
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final AnalyticsPrefs prefs = new AnalyticsPrefs();
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final AnalyticsUtils utils;
    public final EventLogger eventLogger = new EventLogger();

    public AnalyticsService(Context context) {
        this.utils = new AnalyticsUtils(context, logger);
    }

    public static void checkLogger(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
