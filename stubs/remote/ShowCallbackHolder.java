// Stand-in for Play services ads' holder of a full-screen ad's content callback.
package remote;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShowCallbackHolder {
    public FullScreenContentCallback a;
}
