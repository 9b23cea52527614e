// Stand-in for Play services ads' ad size parcel; create() gives the app-open (full screen) size.
package remote;

public final class AdSizeConfig {
    public final String format;

    private AdSizeConfig(String format) {
        this.format = format;
    }

    public static AdSizeConfig create() {
        return new AdSizeConfig("app_open");
    }
}
