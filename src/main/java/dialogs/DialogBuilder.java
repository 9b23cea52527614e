/*
 * A small fluent wrapper over AlertDialog.Builder: the setters store values in a Params object,
 * and create copies them all into a fresh AlertDialog.Builder at once. Only the two button setters
 * exist. Title, message and cancelable are read from params as the caller left them; cancelable
 * starts true, and title and message start null.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Collects a dialog's title, message, buttons and cancelable flag in params, then builds the
 * dialog from them.
 */
public class DialogBuilder {
    public final Params params;

    public DialogBuilder(Context context) {
        this.params = new Params(context);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // getText resolves the resource right away and keeps any styling, so an unknown id throws
        // here rather than later in create.
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context);
        builder.setTitle(params.title);
        builder.setMessage(params.message);
        builder.setCancelable(params.cancelable);
        // A button whose text was never set is left off the dialog, even if a listener was stored
        // for it.
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }

    public static final class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public Params(Context context) {
            this.context = context;
        }
    }
}
