/*
 * The two ways a locked album is opened, passed along with onLockedAlbumClick.
 */
package app.album;

public enum AlbumOpenMode {
    OPEN_ALBUM,

    EDIT_ALBUM
}
