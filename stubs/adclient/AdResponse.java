// Stand-in for Play services ads' ResponseInfo: which source served the ad.
package adclient;

public final class AdResponse {
    public final String adSource;

    public AdResponse(String adSource) {
        this.adSource = adSource;
    }
}
