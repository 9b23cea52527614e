// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager: how many columns and which way items go.
package androidx.recyclerview.widget;

public abstract class m0_2 {
    /** canScrollHorizontally. */
    public abstract boolean d();

    /** Items side by side in one row (vertical lists and grids). */
    public int spanCount() {
        return 1;
    }
}
