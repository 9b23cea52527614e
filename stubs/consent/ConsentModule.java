// Stand-in for the User Messaging Platform's component of an app.
package consent;

import android.content.Context;

public final class ConsentModule {
    public final Object storeProvider;

    private ConsentModule(Context context) {
        this.storeProvider = new StoreProvider(context);
    }

    public static ConsentModule from(Context context) {
        return new ConsentModule(context.getApplicationContext());
    }
}
