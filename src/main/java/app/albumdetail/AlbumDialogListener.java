/*
 * Handles the buttons of dialogs shown by AlbumDetailActivity, choosing its behaviour from the
 * action number fixed at construction. Action 0 deletes the activity's current album from the
 * stored album list and leaves the screen. Action 1 only dismisses. Action 2 adds each of the
 * activity's selected paths to the current album, saves the album list and reloads the grid from
 * the album's files. Every change goes through the shared w0_2.listAlbum and is persisted with
 * saveToPreference.
 */
package app.albumdetail;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.util.Iterator;

import media.MediaExporter;

public final class AlbumDialogListener implements DialogInterface.OnClickListener {
    public final AlbumDetailActivity activity;
    public final int action;

    public AlbumDialogListener(AlbumDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        AlbumDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                Context context = activity.getApplicationContext();
                Album album = activity.album;
                // remove the current album from the stored album list
                int index = w0_2.listAlbum.getListAlbum().size();
                // Scans from the end and compares ids, removing only the first match found from
                // the back. If no id matches, the list is saved unchanged.
                while (--index >= 0) {
                    if (w0_2.listAlbum.getListAlbum().get(index).getId().compareTo(album.getId()) == 0) {
                        w0_2.listAlbum.getListAlbum().remove(index);
                        break;
                    }
                }
                w0_2.listAlbum.saveToPreference(context);
                // Returns to the previous screen once the album is gone.
                activity.onBackPressed();
                break;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // A single try wraps the whole loop, so an exception on one path stops the
                // remaining paths from being added. The list is still updated and saved below.
                try {
                    Iterator iterator = activity.selectedPaths.iterator();
                    while (iterator.hasNext()) {
                        String path = (String) iterator.next();
                        MediaExporter exporter = MediaExporter.getInstance();
                        Context context2 = activity.getApplicationContext();
                        Album album2 = activity.album;
                        exporter.addFileToAlbum(context2, path, album2);
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                ListAlbum albums = w0_2.listAlbum;
                // Writes the activity's album back into the shared list before saving, so the
                // added files are persisted.
                albums.updateAlbumFromList(activity.album);
                albums = w0_2.listAlbum;
                albums.saveToPreference(activity);
                FileAdapter adapter = activity.fileAdapter;
                // Points the adapter at the album's current file list and redraws the grid.
                adapter.files = activity.album.getFiles();
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                return;
        }
    }
}
