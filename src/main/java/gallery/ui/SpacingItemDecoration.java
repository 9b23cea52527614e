/*
 * Item decoration that adds uniform spacing around RecyclerView items. The layout type is detected
 * once from the layout manager and cached, and then getItemOffsets passes each item's adapter
 * position and the item count to setOffsets. Every item gets spacing on its left and top; a
 * horizontal list also adds it to every bottom, and a vertical list to every right. The remaining
 * trailing side gets spacing only at the last item, last column or last row, so neighbours are one
 * spacing apart rather than two.
 */
package gallery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds -1 until the first offset request, then the layout type 0, 1 or 2 from
     * computeSpanCount. It is never recomputed, so swapping the layout manager later keeps the old
     * type.
     */
    public int cachedSpanCount;
    /**
     * The two-argument constructor only ever stores 0 or 1 here; the three-argument one stores the
     * value as given.
     */
    public int orientation;
    public final int spacing;

    public SpacingItemDecoration(int spacing2, int orientation2) {
        // any value other than 1 selects variant 0
        this(spacing2, orientation2 != 1 ? 0 : 1, 0);
    }

    public SpacingItemDecoration(int spacing2, int orientation2, int spanCount) {
        this.orientation = orientation2;
        this.spacing = spacing2;
        // Starting at -1 makes the first setOffsets call detect the layout.
        this.cachedSpanCount = -1;
    }

    // 0: horizontal list, 1: vertical list, 2: grid
    public final int computeSpanCount(RecyclerView.LayoutManager layoutManager) {
        int variant = this.orientation;
        int layoutType = 0;
        switch (variant) {
            case 0:
                // Grid is tested first because GridLayoutManager is also a LinearLayoutManager and
                // would otherwise be classed by its scroll direction. A non-grid that cannot
                // scroll horizontally counts as vertical (1), and any other manager stays 0.
                if (layoutManager instanceof GridLayoutManager) {
                    layoutType = 2;
                } else if (!layoutManager.canScrollHorizontally()) {
                    layoutType = 1;
                }
                return layoutType;
            default:
                if (layoutManager instanceof GridLayoutManager) {
                    layoutType = 2;
                } else if (!layoutManager.canScrollHorizontally()) {
                    layoutType = 1;
                }
                return layoutType;
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.orientation) {
            case 0:
                int itemPosition = parent.getChildViewHolder(view).getAdapterPosition();
                int itemCount = state.getItemCount();
                setOffsets(outRect, parent.getLayoutManager(), itemPosition, itemCount);
                return;
            default:
                int itemPosition2 = parent.getChildViewHolder(view).getAdapterPosition();
                int itemCount2 = state.getItemCount();
                setOffsets(outRect, parent.getLayoutManager(), itemPosition2, itemCount2);
                return;
        }
    }

    public final void setOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int itemPosition, int itemCount) {
        int variant = this.orientation;
        int edge = 0;
        int space = this.spacing;
        switch (variant) {
            case 0:
                // Detection is lazy and happens once; later calls reuse the cached type.
                if (this.cachedSpanCount == -1) {
                    this.cachedSpanCount = computeSpanCount(layoutManager);
                }
                switch (this.cachedSpanCount) {
                    case 0:
                        outRect.left = space;
                        // For example, with spacing 8 and 5 items, item 4 gets right 8 and items 0
                        // to 3 get right 0, so each gap is the next item's left 8.
                        if (itemPosition == itemCount - 1) {
                            edge = space;
                        }
                        outRect.right = edge;
                        outRect.top = space;
                        outRect.bottom = space;
                        return;
                    case 1:
                        outRect.left = space;
                        outRect.right = space;
                        outRect.top = space;
                        // Vertical lists mirror this: only the last item adds a bottom offset,
                        // closing the list's end edge.
                        if (itemPosition == itemCount - 1) {
                            edge = space;
                        }
                        outRect.bottom = edge;
                        return;
                    case 2:
                        if (layoutManager instanceof GridLayoutManager) {
                            int spanCount = ((GridLayoutManager) layoutManager).mSpanCount;
                            // Ceiling division: 10 items in 3 spans gives (10 + 2) / 3 = 4 rows.
                            int totalRows = (itemCount + spanCount - 1) / spanCount;
                            outRect.left = space;
                            // Only the last column gets a right offset; with 3 spans that is
                            // positions 2, 5 and 8, where itemPosition % 3 == 2.
                            outRect.right = itemPosition % spanCount == spanCount - 1 ? space : 0;
                            outRect.top = space;
                            // Only the last row keeps its bottom spacing: position 9 gives 9 / 3 =
                            // 3 = totalRows - 1, while positions 0 to 8 get 0.
                            if (!(itemPosition / spanCount == totalRows - 1)) {
                                space = 0;
                            }
                            outRect.bottom = space;
                            return;
                        }
                        // If the cached type is 2 but the manager is no longer a grid, the
                        // rectangle is left untouched.
                        return;
                    default:
                        return;
                }
            // This variant applies the same rules as variant 0.
            default:
                if (this.cachedSpanCount == -1) {
                    this.cachedSpanCount = computeSpanCount(layoutManager);
                }
                switch (this.cachedSpanCount) {
                    case 0:
                        outRect.left = space;
                        if (itemPosition == itemCount - 1) {
                            edge = space;
                        }
                        outRect.right = edge;
                        outRect.top = space;
                        outRect.bottom = space;
                        return;
                    case 1:
                        outRect.left = space;
                        outRect.right = space;
                        outRect.top = space;
                        if (itemPosition == itemCount - 1) {
                            edge = space;
                        }
                        outRect.bottom = edge;
                        return;
                    case 2:
                        if (layoutManager instanceof GridLayoutManager) {
                            int spanCount = ((GridLayoutManager) layoutManager).mSpanCount;
                            int totalRows = (itemCount + spanCount - 1) / spanCount;
                            outRect.left = space;
                            outRect.right = itemPosition % spanCount == spanCount - 1 ? space : 0;
                            outRect.top = space;
                            if (!(itemPosition / spanCount == totalRows - 1)) {
                                space = 0;
                            }
                            outRect.bottom = space;
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
