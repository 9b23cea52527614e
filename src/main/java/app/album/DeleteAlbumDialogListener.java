/*
 * Handles the buttons of the delete-album confirmation built by AlbumAdapter. Kind 0 removes every
 * album whose id is in the adapter's selectedIds, redraws the grid and saves the remaining list
 * through w0_2.listAlbum; any other kind cancels the dialog.
 */
package app.album;

import android.content.DialogInterface;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.model.Album;

public final class DeleteAlbumDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AlbumAdapter adapter;

    public DeleteAlbumDialogListener(AlbumAdapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AlbumAdapter adapter = this.adapter;
                // Walk backwards so removals do not shift the remaining indices
                int index = adapter.albums.size();
                while (true) {
                    if (--index < 0) {
                        break;
                    } else {
                        // Example: with albums [a, b, c] and b selected, index runs 2, 1, 0, so c
                        // stays, b is removed and a stays.
                        Album album = (Album) adapter.albums.get(index);
                        if (adapter.selectedIds.contains(album.getId())) {
                            adapter.albums.remove(album);
                        }
                    }
                }
                // The list is stored only after every removal, so the saved albums match what the
                // grid shows.
                adapter.notifyDataSetChanged();

                w0_2.listAlbum.setListAlbum(adapter.albums);
                w0_2.listAlbum.saveToPreference(adapter.context);
                break;
            }
            default: {
                dialog.cancel();
            }
        }
    }
}
