/*
 * Gives activities helpers that show dialogs through DialogBuilder. Each helper sets the message,
 * buttons and, where used, the title and cancelable flag on the builder's params, then creates and
 * shows the dialog in one step.
 */
package app.base;

import android.content.DialogInterface;

import app.albumdetail.ViewDataDialogListener;
import app.compat.BaseActivity;
import app.dialog.DialogClickHandler;

import dialogs.DialogBuilder;

import com.telravio.lockimagevideo.R;

public abstract class BaseDialogActivity extends BaseActivity {

    /**
     * Every text argument is a string resource id resolved through the builder's context;
     * cancelable is set false.
     */
    public final void showConfirmDialog(int titleId, int messageId, int positiveId, int negativeId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.message = builder.params.context.getText(messageId);
        builder.setPositiveButton(positiveId, positiveListener);
        builder.setNegativeButton(negativeId, negativeListener);
        builder.params.title = builder.params.context.getText(titleId);
        builder.params.cancelable = false;
        builder.create().show();
    }

    /**
     * No title is set, the buttons use the fixed ok and cancel strings, and cancelable is set
     * false.
     */
    public final void showConfirmDialog(int messageId, final ViewDataDialogListener positiveListener, final ViewDataDialogListener negativeListener) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.message = builder.params.context.getText(messageId);
        builder.setPositiveButton(R.string.ok, positiveListener);
        builder.setNegativeButton(R.string.cancel, negativeListener);
        builder.params.cancelable = false;
        builder.create().show();
    }

    /**
     * Cancelable is left at the builder default here. The method is not final, so subclasses may
     * swap in a different button handler.
     */
    public void showOkDialog(String message) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.message = message;
        builder.setPositiveButton(R.string.ok_uppercase, new DialogClickHandler(3, this));
        builder.create().show();
    }
}
