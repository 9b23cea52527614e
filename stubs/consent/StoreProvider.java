// Stand-in for the User Messaging Platform's provider of the consent store.
package consent;

import android.content.Context;

public final class StoreProvider {
    public final Context context;

    public StoreProvider(Context context) {
        this.context = context;
    }

    public Object provide() {
        return new ConsentStore(context);
    }
}
