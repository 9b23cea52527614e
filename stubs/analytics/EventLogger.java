// Stand-in for Firebase Analytics' event logger: analytics records nothing here, the event is only logged.
package analytics;

import android.os.Bundle;
import android.util.Log;

public final class EventLogger {

    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "event " + origin + " " + name + " " + params);
    }
}
