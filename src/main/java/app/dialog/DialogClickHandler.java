/*
 * Handles a dialog button press by kind. Every kind closes the dialog, and kind 5 first clears the
 * album fragment's pending uris.
 */
package app.dialog;

import android.content.DialogInterface;

import com.telravio.lockimagevideo.ui.album.AlbumFragment;

/**
 * Dialog button listener. Kinds 3 and 4 are the OK button of the activities' message dialog and
 * close it; kind 5 is Cancel of the album fragment's "choose album" dialog and drops the pending
 * files with it.
 */
public class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 5: {
                AlbumFragment fragment = (AlbumFragment) owner;
                // For kind 5, owner must be an AlbumFragment, or the cast fails before the dialog
                // is dismissed.
                fragment.pendingUris = null;
                dialog.dismiss();
                break;
            }
            // Every other kind, including 3 and 4, only dismisses, so owner is never read.
            default:
                dialog.dismiss();
                break;
        }
    }
}
