// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable: the observers of one adapter.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public final class AdapterDataObservable {
    public final ArrayList observers = new ArrayList();

    public void notifyChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) observers.get(i)).onChanged();
        }
    }

    public void notifyItemChanged(int position) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) observers.get(i)).onItemRangeChanged(position, 1);
        }
    }
}
