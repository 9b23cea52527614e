// Stand-in for androidx.recyclerview.widget.RecyclerView.State: what a decoration may ask about the list.
package androidx.recyclerview.widget;

public final class y0_2 {
    public int itemCount;

    /** getItemCount. */
    public int b() {
        return itemCount;
    }
}
