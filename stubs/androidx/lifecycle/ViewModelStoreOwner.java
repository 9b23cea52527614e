// Stand-in for androidx.lifecycle.ViewModelStoreOwner: a fragment that keeps view models by class name.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    /**
     * A HashMap here; the library returns a ViewModelStore.
     */
    HashMap getViewModelStore();
}
