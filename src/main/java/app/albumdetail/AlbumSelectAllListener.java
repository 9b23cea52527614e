/*
 * Drives the select-all checkbox of AlbumDetailActivity. Checking it makes the file adapter's
 * selection equal to every file in the album, and unchecking it empties the selection. Both cases
 * redraw the grid so the cell checkboxes follow.
 */
package app.albumdetail;

import android.widget.CompoundButton;

import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

public final class AlbumSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final AlbumDetailActivity activity;

    public AlbumSelectAllListener(AlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AlbumDetailActivity activity = this.activity;
        if (isChecked) {
            FileAdapter adapter = activity.fileAdapter;
            // Clearing first keeps files that were already selected from being added twice.
            adapter.selectedFiles.clear();
            adapter.selectedFiles.addAll(adapter.files);
            adapter.notifyDataSetChanged();
        } else {
            FileAdapter adapter = activity.fileAdapter;
            adapter.selectedFiles.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
