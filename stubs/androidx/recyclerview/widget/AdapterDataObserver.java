// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver: told when an adapter's data changes.
package androidx.recyclerview.widget;

public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Calls onChanged here; the library's default does nothing.
        onChanged();
    }
}
