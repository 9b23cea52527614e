/*
 * Handles the OK and Cancel buttons of the delete confirmation that FileAdapter builds. Action 0
 * removes every selected file from the adapter's list, saves the list through AlbumDetailActivity
 * and redraws. Any other action dismisses the dialog. Both paths finish the action mode, whose
 * destroy callback clears the selection.
 */
package app.albumdetail;

import android.content.DialogInterface;
import android.view.ActionMode;

import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

public final class FileDeleteListener implements DialogInterface.OnClickListener {
    public final FileAdapter adapter;
    public final ActionMode mode;
    public final int action;

    public FileDeleteListener(FileAdapter adapter, ActionMode mode, int action) {
        this.action = action;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        ActionMode mode = this.mode;
        switch (action) {
            case 0:
                FileAdapter adapter = this.adapter;
                int i = adapter.files.size();
                // Walks from the end so removals do not shift entries still to be checked;
                // remove(Object) drops the first entry equal to the file.
                while (--i >= 0) {
                    MFile file = (MFile) adapter.files.get(i);
                    if (adapter.selectedFiles.contains(file)) {
                        adapter.files.remove(file);
                    }
                }
                ((AlbumDetailActivity) adapter.context).saveFiles(adapter.files);
                adapter.notifyDataSetChanged();
                mode.finish();
                break;
            default:
                dialog.dismiss();
                mode.finish();
                break;
        }
    }
}
