// Stand-in for Play Core's review service connection: runs a request against the (stand-in) review service.
package z9;

import android.content.Context;

import ea.h_2;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public void b(Runnable request, h_2 source) {
        request.run();
    }
}
