/*
 * Checks the password typed into UnlockAlbumFragment against that fragment's album when Enter is
 * pressed, and marks the field with an error on a mismatch.
 */
package app.album;

import android.view.KeyEvent;
import android.view.View;

import com.telravio.lockimagevideo.R;

public final class PasswordEnterKeyListener implements View.OnKeyListener {
    public final UnlockAlbumFragment fragment;

    public PasswordEnterKeyListener(UnlockAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // The key action is not checked, so both the down and up events of Enter run the
        // comparison, and Enter is always consumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (fragment.album.getPassword().compareTo(
                    fragment.passwordInput.getText().toString()) != 0) {

                String errorText = fragment.getResources().getString(R.string.error_incorrect_password);
                fragment.passwordInput.setError(errorText);
                // Selecting the text lets the next keystrokes replace the wrong password.
                fragment.passwordInput.selectAll();
            }
            return true;
        }
        return false;
    }
}
