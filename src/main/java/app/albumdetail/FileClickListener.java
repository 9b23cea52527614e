/*
 * Handles a tap on a grid cell. In selection mode it toggles the bound file in the adapter's
 * selection and redraws the grid. Otherwise it opens ViewDataActivity on the tapped file.
 */
package app.albumdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telravio.lockimagevideo.model.ListMFile;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.ui.album.detail.ViewDataActivity;

import java.util.ArrayList;

public final class FileClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final MFile file;
    public final int position;

    public FileClickListener(FileAdapter adapter, MFile file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter adapter = this.adapter;
        if (adapter.selecting) {
            ArrayList selectedFiles = adapter.selectedFiles;
            MFile currentFile = this.file;
            // The toggle relies on MFile equality, as used by contains and remove.
            if (!selectedFiles.contains(currentFile)) {
                selectedFiles.add(currentFile);
            } else {
                selectedFiles.remove(currentFile);
            }
            adapter.notifyDataSetChanged();
        } else {
            // The whole list is wrapped in a ListMFile extra together with the tapped position, so
            // the viewer can page through every file starting at this one. The position is the one
            // captured when the cell was last bound.
            ListMFile listFiles = new ListMFile();
            listFiles.setListFile(adapter.files);
            Context context = adapter.context;
            Intent intent = new Intent(context, ViewDataActivity.class);
            intent.putExtra("position_select", position);
            intent.putExtra("list_file", listFiles);
            context.startActivity(intent);
        }
    }
}
