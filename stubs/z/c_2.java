// Stands in for androidx.core's ActivityCompat.requireViewById.
package z;

import android.app.Activity;
import android.view.View;

public final class c_2 {
    public static View a(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return view;
    }
}
