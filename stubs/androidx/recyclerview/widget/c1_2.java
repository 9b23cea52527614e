// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder: one item view and the position it is bound to.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class c1_2 {
    public final View itemView;
    public int position = -1;
    public RecyclerView owner;

    public c1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** getAdapterPosition: -1 while unbound. */
    public final int c() {
        return position;
    }
}
