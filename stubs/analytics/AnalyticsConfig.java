// Stand-in for Firebase Analytics' config: each flag answers its default.
package analytics;

public final class AnalyticsConfig {

    public boolean isEnabled(String appId, AnalyticsFlags flag) {
        return flag.defaultValue;
    }
}
