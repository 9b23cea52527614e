/*
 * Callbacks the unlock flow uses to hand an album back to its host screen, either to open the
 * album or to open its editor.
 */
package app.album;

import com.telravio.lockimagevideo.model.Album;

/**
 * What the unlock dialog calls once the right password is typed: OPEN_ALBUM opens the album,
 * EDIT_ALBUM opens the album editor.
 */
public interface AlbumClickListener {
    void onAlbumSelected(Album album);

    void showAlbumEditor(Album album, int mode);
}
