// Stand-in for Firebase Analytics' stored state: whether the deferred deep link was fetched.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsPrefs {
    public final AtomicBoolean deepLinkFetched = new AtomicBoolean(false);
}
