/*
 * Item touch listener for the gallery grid that turns recognised taps into selection toggles. A
 * GestureDetector wrapping RecyclerLongPressListener decides whether an event counts; its
 * onSingleTapUp returns true, so a single tap qualifies. Selection lives in static lists on
 * OpenGallery: selectedItems holds item strings and selectionStates holds one Boolean per
 * position. The title then shows the selection count. The listener never consumes events, so the
 * RecyclerView keeps scrolling and dispatching normally.
 */
package gallery.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveno.multiple_media_picker.Gallery;
import com.lorveno.multiple_media_picker.OpenGallery;

import app.callback.ItemCallback;

import java.util.ArrayList;

public final class GalleryTouchListener implements RecyclerView.OnItemTouchListener {
    public final ItemCallback listener;
    public final GestureDetector gestureDetector;

    public GalleryTouchListener(Context context, RecyclerView recyclerView, ItemCallback listener2) {
        this.listener = listener2;
        // The detector shares the same ItemCallback, so taps and long presses see one listener.
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener2));
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent() {
    }

    // Toggles the selection of the tapped item and updates the title with the selection count
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View findChildView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Three things must all hold: a child lies under the touch, a listener exists, and the
        // detector recognises the event. Otherwise nothing changes, including the title.
        if (findChildView != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            int position = RecyclerView.getChildAdapterPosition(findChildView);
            // equals(true) compares against Boolean.TRUE, so only a stored true counts as
            // selected.
            if (!OpenGallery.selectionStates.get(position).equals(true)) {
                ArrayList selected = OpenGallery.selectedItems;
                // Selection only grows while its size is below Gallery.maxSelection; taps beyond that limit
                // change nothing.
                if (selected.size() < Gallery.maxSelection) {
                    // For example, with maxSelection 3 and two items chosen, a tap adds the third
                    // item, and the next tap on an unselected item is ignored.
                    selected.add((String) ((OpenGallery) this.listener.owner).items.get(position));
                    ArrayList states = OpenGallery.selectionStates;
                    // Flipping the stored state turns false into true here, and notifyItemChanged
                    // then redraws only that cell.
                    states.set(position, !((Boolean) states.get(position)).booleanValue());
                    ((OpenGallery) this.listener.owner).adapter.mObservable.notifyItemChanged(position);
                }
            } else if (((Boolean) OpenGallery.selectionStates.get(position)).equals(true)) {
                ArrayList selected = OpenGallery.selectedItems;
                // Deselecting needs the entry present in OpenGallery.selectedItems. selectionStates and items are indexed by
                // the same position and must stay the same length.
                if (selected.indexOf(((OpenGallery) this.listener.owner).items.get(position)) != -1) {
                    selected.remove(((OpenGallery) this.listener.owner).items.get(position));
                    ArrayList states = OpenGallery.selectionStates;
                    states.set(position, !((Boolean) states.get(position)).booleanValue());
                    ((OpenGallery) this.listener.owner).adapter.mObservable.notifyItemChanged(position);
                }
            }
            // An empty selection restores the title Gallery.title instead of showing 0.
            Gallery.selectedCount = OpenGallery.selectedItems.size();
            if (OpenGallery.selectedItems.size() != 0) {
                ((OpenGallery) this.listener.owner).setTitle(String.valueOf(OpenGallery.selectedItems.size()));
            } else {
                ((OpenGallery) this.listener.owner).setTitle(Gallery.title);
            }
        }
        // Returning false leaves the gesture to the RecyclerView, so this listener's onTouchEvent
        // is not invoked for it.
        return false;
    }

    @Override
    public final void onTouchEvent(MotionEvent e) {
    }
}
