// Stand-in for the fingerprint library's authentication callback: what a fingerprint reader reports.
package common;

public abstract class FingerprintListener {
    // The object the callback was made for (null when none).
    public final Object owner;

    public FingerprintListener(Object owner) {
        this.owner = owner;
    }

    public abstract void onHelp(CharSequence message);

    public abstract void onFailed();

    public abstract void onError(CharSequence message);

    public abstract void onSuccess();
}
