// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration: space around each item view.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class j0_2 {
    /** getItemOffsets: no space unless overridden. */
    public void d(Rect outRect, View view, RecyclerView parent, y0_2 state) {
        outRect.set(0, 0, 0, 0);
    }
}
