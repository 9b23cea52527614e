/*
 * One click listener class serves several settings rows, told apart by the row number it is given.
 * requireActivity runs first, so a click on a fragment with no activity throws before any branch.
 * Any row other than 0 or 1, not just 2, takes the change-password branch.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.ui.setting.SettingDetailActivity;

import java.security.KeyStoreException;

import security.PinSecurityException;
import security.PinSecurityManager;

/**
 * The settings rows: 0 rate us (the app's store page), 1 about (the settings page in About mode),
 * 2 change password (a new PIN on the lock screen, request 145, whose RESULT_OK MainActivity reports).
 */
public final class SettingClickListener implements View.OnClickListener {
    public static final int REQUEST_CHANGE_PIN = 145;

    public final Fragment fragment;
    public final int row;

    public SettingClickListener(Fragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        switch (row) {
            case 0: {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, SettingDetailActivity.class);
                intent.putExtra("setting_mode", SettingMode.ABOUT);
                activity.startActivity(intent);
                return;
            }
            default: {
                // The change starts as "forgot password" does: without the PIN key and the stored
                // code, the lock screen asks for a new PIN twice and answers RESULT_OK once stored.
                try {
                    // A failure to load the key store or to drop the entry is only printed. The
                    // code is still cleared and the lock screen still opened.
                    PinSecurityManager.instance.helper.loadKeyStore().deleteEntry("fp_pin_lock_screen_key_store");
                } catch (PinSecurityException | KeyStoreException e) {
                    e.printStackTrace();
                }
                // apply puts the blank code in memory at once, so the lock screen started on the
                // next line reads it even before the write reaches disk.
                activity.getSharedPreferences("settings_pref", 0).edit().putString("code", "").apply();
                // startActivityForResult sends the answer back to this activity with request code
                // 145, so its result handler must check that code.
                activity.startActivityForResult(new Intent(activity, MAppLockActivity.class), REQUEST_CHANGE_PIN);
            }
        }
    }
}
