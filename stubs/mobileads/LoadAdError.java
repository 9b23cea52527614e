// Stand-in for Play services ads' LoadAdError: why an ad did not load.
package mobileads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
