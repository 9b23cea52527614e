// Stand-in for Firebase Analytics' logger with its levels.
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final LogChannel errors = new LogChannel(Log.ERROR);
    public final LogChannel warnings = new LogChannel(Log.WARN);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
