package gallery.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;

import com.lorveno.multiple_media_picker.Gallery;
import com.lorveno.multiple_media_picker.OpenGallery;

import app.callback.ItemCallback;

import java.util.ArrayList;

public final class GalleryTouchListener implements p0_2 {
    public final ItemCallback listener;
    public final GestureDetector gestureDetector;

    public GalleryTouchListener(Context context, RecyclerView recyclerView, ItemCallback listener2) {
        this.listener = listener2;
        this.gestureDetector = new GestureDetector(context, new RecyclerLongPressListener(recyclerView, listener2));
    }

    @Override
    public final void c() {
    }

    // Toggles the selection of the tapped item and updates the title with the selection count
    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent e) {
        View findChildView = recyclerView.C(e.getX(), e.getY());
        // Only a tap that the gesture detector reports as consumed on a child changes selection;
        // down and move events fall through.
        if (findChildView != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            int position = RecyclerView.K(findChildView);
            if (!OpenGallery.f0.get(position).equals(true)) {
                ArrayList selected = OpenGallery.g0;
                // Selection only grows while its size is below Gallery.f0; taps beyond that limit
                // change nothing.
                if (selected.size() < Gallery.f0) {
                    selected.add((String) ((OpenGallery) this.listener.owner).e0.get(position));
                    ArrayList states = OpenGallery.f0;
                    states.set(position, !((Boolean) states.get(position)).booleanValue());
                    ((OpenGallery) this.listener.owner).d0.a.c(position);
                }
            } else if (((Boolean) OpenGallery.f0.get(position)).equals(true)) {
                ArrayList selected = OpenGallery.g0;
                // Deselecting needs the entry present in OpenGallery.g0. f0 and e0 are indexed by
                // the same position and must stay the same length.
                if (selected.indexOf(((OpenGallery) this.listener.owner).e0.get(position)) != -1) {
                    selected.remove(((OpenGallery) this.listener.owner).e0.get(position));
                    ArrayList states = OpenGallery.f0;
                    states.set(position, !((Boolean) states.get(position)).booleanValue());
                    ((OpenGallery) this.listener.owner).d0.a.c(position);
                }
            }
            // An empty selection restores the title Gallery.e0 instead of showing 0.
            Gallery.d0 = OpenGallery.g0.size();
            if (OpenGallery.g0.size() != 0) {
                ((OpenGallery) this.listener.owner).setTitle(String.valueOf(OpenGallery.g0.size()));
            } else {
                ((OpenGallery) this.listener.owner).setTitle(Gallery.e0);
            }
        }
        // Always false, so the RecyclerView still receives every event for scrolling.
        return false;
    }

    @Override
    public final void b(MotionEvent e) {
    }
}
