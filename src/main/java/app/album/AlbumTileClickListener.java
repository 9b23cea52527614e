/*
 * Handles a click on one album tile and routes it to the adapter's listener, chosen by the
 * listener's kind and by the album's state.
 */
package app.album;

import android.view.View;

import com.telravio.lockimagevideo.model.Album;

public final class AlbumTileClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumAdapter adapter;
    public final Album album;

    public AlbumTileClickListener(AlbumAdapter ref, Album a, int kind) {
        this.kind = kind;
        adapter = ref;
        album = a;
    }

    @Override
    public final void onClick(View v) {
        AlbumAdapter adapter = this.adapter;
        Album finalAlbum = this.album;
        // Kind 0 is the tile itself. Any other kind goes to onInfoClick, whatever the album's
        // state.
        switch (kind) {
            case 0: {
                // The "new_album" placeholder is checked first, so it starts the new-album flow
                // even if it has a password. A locked album then goes through the password step
                // with OPEN_ALBUM, and an unlocked one opens directly.
                if (finalAlbum.getId().compareTo("new_album") == 0) {
                    adapter.listener.onNewAlbumClick();
                } else if (finalAlbum.isLock()) {
                    adapter.listener.onLockedAlbumClick(finalAlbum, AlbumOpenMode.OPEN_ALBUM);
                } else {
                    adapter.listener.onAlbumSelected(finalAlbum);
                }
                break;
            }
            default: {
                adapter.listener.onInfoClick(finalAlbum);
            }
        }
    }
}
