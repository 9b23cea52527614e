package app.compat;

import android.content.Context;

import dialogs.DialogBuilder;

/**
 * The dialog builder under the name the base activities use.
 */
public final class PinFragment extends DialogBuilder {

    public PinFragment(Context context) {
        super(context);
    }
}
