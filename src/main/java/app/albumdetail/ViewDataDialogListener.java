/*
 * Handles the dialog buttons in ViewDataActivity for the file currently shown in its pager. Action
 * 0 deletes that file from the activity's list, rebinds the pager, writes the list into
 * w0_2.currentAlbum and persists the album list, closing the screen when no file is left. Action 1
 * and unknown actions dismiss the dialog, and action 2 exports the current file to the gallery.
 */
package app.albumdetail;

import android.content.DialogInterface;

import androidx.lifecycle.w0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.ui.album.detail.ViewDataActivity;

import java.util.ArrayList;

import media.MediaExporter;

public final class ViewDataDialogListener implements DialogInterface.OnClickListener {
    public final ViewDataActivity activity;
    public final int action;

    public ViewDataDialogListener(ViewDataActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        ViewDataActivity activity = this.activity;
        switch (action) {
            case 0:
                // An empty list skips the delete, so no index is removed from it.
                if (activity.fileList.size() <= 0) break;
                int currentIndex = activity.viewPager.getCurrentItem();
                activity.fileList.remove(currentIndex);
                FilePagerAdapter adapter = activity.mediaAdapter;
                adapter.files = activity.fileList;
                adapter.notifyDataSetChanged();
                // Setting the adapter again rebuilds the pages, so the position is set afterwards.
                activity.viewPager.setAdapter(activity.mediaAdapter);
                ViewPager2 pager = activity.viewPager;
                // Moves to the previous page, clamped at 0: deleting index 3 shows index 2, and
                // deleting index 0 or 1 shows index 0.
                int newPosition = currentIndex - 1;
                if (newPosition <= 0) {
                    newPosition = 0;
                }
                pager.setCurrentItem(newPosition);
                activity.viewPager.invalidate();
                Album album = w0_2.currentAlbum;
                // The shortened list goes into the current album, which is then merged into the
                // shared list before saving.
                album.setFiles(activity.fileList);
                ListAlbum allAlbums = w0_2.listAlbum;
                allAlbums.updateAlbumFromList(w0_2.currentAlbum);
                w0_2.listAlbum.saveToPreference(activity.getApplicationContext());
                if (activity.fileList.size() != 0) break;
                // Closes the viewer after the last file is deleted.
                activity.finish();
                break;

            case 1:
                dialog.dismiss();
                return;

            case 2:
                int position = activity.viewPager.getCurrentItem();
                MFile file = (MFile) activity.fileList.get(position);
                // exportToGallery takes a list, so the single current file is wrapped in one.
                ArrayList files = new ArrayList();
                files.add(file);
                MediaExporter exporter = MediaExporter.getInstance();
                exporter.exportToGallery(activity, files);
                break;

            default:
                dialog.dismiss();
                return;
        }
    }
}
