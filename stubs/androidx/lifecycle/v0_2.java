// Stand-in for androidx.lifecycle.ViewModel: screen state kept by its owner's store until the owner is finished.
package androidx.lifecycle;

public abstract class v0_2 {
    /** onCleared: called when the owning store is cleared. */
    public void onCleared() {
    }
}
