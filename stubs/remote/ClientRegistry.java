// Stand-in for Play services ads' client registry: holds the factory of remote ad managers.
package remote;

import android.support.v4.media.d_2;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final d_2 factory = new d_2();
}
