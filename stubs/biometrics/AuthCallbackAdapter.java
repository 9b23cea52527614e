// Stand-in for the fingerprint library's adapter: passes FingerprintManager's results on to a FingerprintListener.
package biometrics;

import android.hardware.fingerprint.FingerprintManager;

import common.FingerprintListener;

public final class AuthCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintListener listener;

    public AuthCallbackAdapter(FingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onError(errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        listener.onHelp(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onSuccess();
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onFailed();
    }
}
