// Stands in for Play Core's binder-to-service-interface converter.
package z9;

import android.os.IBinder;

public interface h_2 {
    Object r(IBinder binder);
}
