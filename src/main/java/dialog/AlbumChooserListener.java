/*
 * Handles one click in the album list dialog. The which index is read from fragment.albumNames, so
 * the dialog's items must be built in that array's order.
 */
package dialog;

import android.content.DialogInterface;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.ui.album.AlbumFragment;

import java.util.ArrayList;

import media.MediaExporter;

/**
 * The "choose album" dialog's list: the chosen album (which indexes fragment.albumNames) takes the
 * pending files, the list is saved and the grid shows the new counts.
 */
public final class AlbumChooserListener implements DialogInterface.OnClickListener {
    public final AlbumFragment fragment;
    public final ArrayList files;

    public AlbumChooserListener(AlbumFragment fragment, ArrayList files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlbumFragment fragment = this.fragment;
        Album album = w0_2.G(fragment.albumNames[which]);
        // A null lookup skips the add, the save and the refresh, but the pending files are still
        // dropped and the dialog still closes.
        if (album != null) {
            MediaExporter.getInstance().getClass();
            MediaExporter.addFilesToAlbum(fragment.activity, files, album, true);
            // The list is saved right after the add, so the stored album list already holds the
            // new files before the grid redraws.
            w0_2.listAlbum.saveToPreference(fragment.activity);
            fragment.albumAdapter.notifyDataSetChanged();
        }
        fragment.pendingUris = null;
        dialog.dismiss();
    }
}
