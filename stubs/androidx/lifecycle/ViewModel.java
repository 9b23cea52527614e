// Stand-in for androidx.lifecycle.ViewModel: screen state kept in its owner's store (viewmodel.ModelProvider).
package androidx.lifecycle;

public abstract class ViewModel {
}
