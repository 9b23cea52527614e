/*
 * Consumes every long press on an album tile by returning true, so no click follows it.
 */
package app.album;

import android.view.View;

public final class AlbumLongClickListener implements View.OnLongClickListener {

    public AlbumLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
