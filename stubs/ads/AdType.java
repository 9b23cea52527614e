// Stand-in for Play services ads' ad format.
package ads;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    APP_OPEN_AD
}
