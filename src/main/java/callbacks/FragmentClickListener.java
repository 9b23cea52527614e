/*
 * Click listener that acts by kind. Kind 6 removes the PIN key from the key store and reports the
 * outcome to the lock activity's receiver; every other kind closes a dialog fragment.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.event.ComponentHost;

import com.telravio.lockimagevideo.MAppLockActivity;

import events.StateEvent;

import java.security.KeyStore;
import java.security.KeyStoreException;

import security.PinSecurityException;
import security.PinSecurityManager;

/**
 * Click listener built with a kind and the screen it serves. Kind 6 is the PIN screen's "forgot
 * password" (owner: MAppLockActivity): the PIN key is deleted and the lock screen's listener
 * clears the stored code and checks the key store again, which now asks for a new PIN. Kind 7 is
 * a dialog fragment's cancel button (owner: the dialog fragment), which closes it.
 */
public class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FragmentClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                MAppLockActivity activity = (MAppLockActivity) owner;
                boolean deleted;
                try {
                    // Either loading the store or deleting the entry may throw. Both failures are
                    // caught and reported as not deleted, so the click still ends with a report.
                    KeyStore keyStore = PinSecurityManager.instance.helper.loadKeyStore();
                    // This alias must match the one under which the PIN key was stored.
                    keyStore.deleteEntry("fp_pin_lock_screen_key_store");
                    deleted = true;
                } catch (PinSecurityException | KeyStoreException e) {
                    e.printStackTrace();
                    deleted = false;
                }
                // The outcome is sent either way: a PinSecurityException from loadKeyStore, for
                // example, sends StateEvent(false).
                new ComponentHost(activity.lockReceiver).onDispatch(new StateEvent(Boolean.valueOf(deleted)));
                return;
            }
            // Every kind other than 6 takes this branch, so owner must be a DialogFragment there.
            default:
                ((DialogFragment) owner).dismissInternal(false, false);
        }
    }
}
