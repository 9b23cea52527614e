/*
 * Gesture listener fed to the gallery's GestureDetector. It makes single taps count by returning
 * true from onSingleTapUp, which GalleryTouchListener relies on to treat a touch as a selection
 * tap.
 */
package gallery.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemCallback;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final ItemCallback listener;
    public final RecyclerView recyclerView;

    public RecyclerLongPressListener(RecyclerView recyclerView2, ItemCallback listener2) {
        this.recyclerView = recyclerView2;
        this.listener = listener2;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        View findChildView = this.recyclerView.findChildViewUnder(x, y);
        // A long press outside any child, or with no listener, is ignored.
        if (findChildView != null && this.listener != null) {
            RecyclerView.getChildAdapterPosition(findChildView);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
