/*
 * Starts selection mode on a long press, with the pressed file as the first selected item.
 */
package app.albumdetail;

import android.view.View;

import com.telravio.lockimagevideo.model.MFile;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileAdapter adapter;
    public final MFile file;

    public FileLongClickListener(FileAdapter adapter, MFile outerMFile) {
        this.adapter = adapter;
        this.file = outerMFile;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.startSelection(file);
        // Returning true consumes the long press, so no click is delivered as well.
        return true;
    }
}
