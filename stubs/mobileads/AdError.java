// Stand-in for Play services ads' AdError: a code and a message.
package mobileads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
