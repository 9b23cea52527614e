// Stand-in for Play services ads' flag store: every flag answers its default value.
package remote;

import android.content.Context;

import com.google.android.gms.internal.ads.yf;

public final class FlagValues {
    public Context context;

    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    public Object getValue(yf flag) {
        return flag.defaultValue;
    }
}
