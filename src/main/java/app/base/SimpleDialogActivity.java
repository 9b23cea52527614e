/*
 * Overrides showOkDialog as a final method; it builds the same single-button dialog but creates
 * its DialogClickHandler with 4 instead of 3.
 */
package app.base;

import app.dialog.DialogClickHandler;

import dialogs.DialogBuilder;

import com.telravio.lockimagevideo.R;

public abstract class SimpleDialogActivity extends ConnectivityActivity {

    @Override
    public final void showOkDialog(String message) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.message = message;
        builder.setPositiveButton(R.string.ok_uppercase, new DialogClickHandler(4, this));
        builder.create().show();
    }
}
