/*
 * Positive button of the no-fingerprints alert: it opens the system security settings so that
 * fingerprints can be enrolled.
 */
package app.fingerprint;

import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PinDialogFragment fragment;

    public SettingsClickListener(PinDialogFragment pinDialogFragment) {
        this.fragment = pinDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This action string is the value of Settings.ACTION_SECURITY_SETTINGS.
        this.fragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
    }
}
