// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter: makes and binds one item view per position.
package androidx.recyclerview.widget;

public abstract class d0_2 {
    /** The adapter's observers (the RecyclerView showing it among them). */
    public final AdapterDataObservable a = new AdapterDataObservable();

    /** getItemCount. */
    public abstract int a();

    /** onBindViewHolder. */
    public abstract void f(c1_2 holder, int position);

    /** onCreateViewHolder. */
    public abstract c1_2 g(RecyclerView parent);

    /** onAttachedToRecyclerView: called when a RecyclerView starts showing this adapter. */
    public void c() {
    }

    /** onViewRecycled: the holder's view has left the list. */
    public void onViewRecycled(c1_2 holder) {
    }

    /** notifyDataSetChanged. */
    public final void d() {
        a.notifyChanged();
    }

    public void registerAdapterDataObserver(AdapterDataObserver observer) {
        if (!a.observers.contains(observer)) {
            a.observers.add(observer);
        }
    }

    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
        a.observers.remove(observer);
    }
}
