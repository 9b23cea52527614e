// Stand-in for one level of Firebase Analytics' logger; messages go to the Android log.
package analytics;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithValue(String message, Object value) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void logWithPair(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void logWithTriple(String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
