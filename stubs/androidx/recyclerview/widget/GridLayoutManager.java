// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid of mSpanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The span (column) count. */
    public int mSpanCount;

    /**
     * The library has no constructor without a Context.
     */
    public GridLayoutManager(int spanCount) {
        this(null, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.mSpanCount = spanCount;
    }

    @Override
    public int spanCount() {
        return mSpanCount;
    }
}
