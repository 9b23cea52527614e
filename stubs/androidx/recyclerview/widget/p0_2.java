// Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener: sees every touch before the item views.
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public interface p0_2 {
    /** onInterceptTouchEvent: true takes the rest of the gesture. */
    boolean a(RecyclerView recyclerView, MotionEvent e);

    /** onTouchEvent for a gesture taken. */
    void b(MotionEvent e);

    /** onRequestDisallowInterceptTouchEvent. */
    void c();
}
