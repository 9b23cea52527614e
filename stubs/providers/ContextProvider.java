// Stand-in for an injection provider of the application context.
package providers;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return context;
    }
}
