package dialog;

import app.dialog.DialogClickHandler;

/**
 * The album fragment's name for {@link DialogClickHandler}; no state of its own.
 */
public final class DialogClickListener extends DialogClickHandler {
    public DialogClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
