// Stands in for Play Core's proxy to a remote in-app review service.
package z9;

import android.os.IBinder;

public final class a_2 implements c_2 {
    private final IBinder remote;

    public a_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
