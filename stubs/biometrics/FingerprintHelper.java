// Stand-in for the fingerprint library's helper state: the context whose fingerprint reader a dialog uses.
package biometrics;

import android.content.Context;

public final class FingerprintHelper {
    public final Context context;
    public final int kind;

    public FingerprintHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
