/*
 * Text watcher that acts by kind. Only kind 2 does anything, checking the unlock dialog's password
 * field after each edit.
 */
package app.album;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher; kind 2 watches the unlock dialog's password field and, as soon as it holds the
 * album's password, closes the dialog and opens the album (OPEN_ALBUM) or its editor
 * (EDIT_ALBUM).
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public PasswordTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so the check runs once per edit on the whole text.
        switch (kind) {
            case 2: {
                UnlockAlbumFragment fragment = (UnlockAlbumFragment) owner;
                // Exact, case-sensitive match on the whole field. With password "ab", typing "a"
                // does nothing and typing "b" next completes it. The album's password must not be
                // null.
                if (fragment.album.getPassword().compareTo(s.toString()) == 0) {
                    // The dialog closes before the single listener call. The editor is given mode
                    // 2, and any mode other than EDIT_ALBUM opens the album.
                    fragment.dismissInternal(false, false);
                    if (fragment.mode == AlbumOpenMode.EDIT_ALBUM) {
                        fragment.albumListener.showAlbumEditor(fragment.album, 2);
                    } else {
                        fragment.albumListener.onAlbumSelected(fragment.album);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
