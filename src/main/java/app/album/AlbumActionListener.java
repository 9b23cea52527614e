/*
 * Callbacks through which album tiles and album dialogs report clicks, selection, creation and
 * edits of albums to their host.
 */
package app.album;

import com.telravio.lockimagevideo.model.Album;

public interface AlbumActionListener {
    void onLockedAlbumClick(Album album, AlbumOpenMode albumOpenMode);

    void onAlbumUpdated(Album album);

    void onAlbumAdded(Album album);

    void onNewAlbumClick();

    void onAlbumSelected(Album album);

    void onInfoClick(Album album);
}
