/*
 * Handles the OK and Cancel buttons of NewAlbumFragment. OK first passes the fragment's mode to
 * LockStateResolver. A result of 0 builds a new Album from the name and password fields with a
 * random UUID id and reports it through onAlbumAdded. A result of 1 writes the fields into the
 * album being edited and reports onAlbumUpdated. Failed validation returns early so the dialog
 * stays open with its warning; any other kind just dismisses the dialog.
 */
package app.album;

import android.view.View;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.model.Album;

import java.util.UUID;

import modes.LockStateResolver;

public final class AlbumDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final NewAlbumFragment fragment;

    /**
     * @param i 0 for the ok button, 1 for the cancel button
     */
    public AlbumDialogClickListener(NewAlbumFragment owner, int i) {
        this.kind = i;
        fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        NewAlbumFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int mode = fragment.mode;
                switch (LockStateResolver.resolve(mode)) {
                    case 0: {
                        // validateInput has already written the warning text when it fails, so
                        // returning here keeps the dialog up for correction.
                        if (fragment.validateInput()) {
                            // A random UUID keeps each new id apart from other albums and from the
                            // placeholder id new_album.
                            String id = UUID.randomUUID().toString();
                            String album = fragment.nameInput.getText().toString();
                            String pw = fragment.passwordInput.getText().toString();
                            w0_2.K();
                            boolean expired = w0_2.B(fragment.getActivity());
                            fragment.album = new Album(
                                    id,
                                    album,
                                    pw,
                                    null, expired);
                            fragment.listener.onAlbumAdded(fragment.album);
                        } else {
                            return;
                        }
                        break;
                    }
                    case 1: {
                        if (fragment.validateInput()) {
                            // The same Album instance is changed in place, so anything holding
                            // that reference sees the new name and password before onAlbumUpdated
                            // runs.
                            fragment.album.setName(fragment.nameInput.getText().toString());
                            fragment.album.setPassword(fragment.passwordInput.getText().toString());
                            fragment.listener.onAlbumUpdated(fragment.album);
                        } else {
                            return;
                        }
                        break;
                    }
                    default: {
                        // Any other resolved value leaves the dialog open and reports nothing.
                        return;
                    }
                }

                // Reached only after a successful add or update.
                fragment.dismissInternal(false, false);
                break;
            }
            default: {
                fragment.dismissInternal(false, false);
            }
        }
    }
}
