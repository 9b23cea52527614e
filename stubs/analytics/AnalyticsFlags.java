// Stand-in for Firebase Analytics' feature flags: a named switch with its default.
package analytics;

public final class AnalyticsFlags {
    public static final AnalyticsFlags gbraidEnabled = new AnalyticsFlags("measurement.gbraid_campaign.gbraid.client", true);

    public final String name;
    public final boolean defaultValue;

    public AnalyticsFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
