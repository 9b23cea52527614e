// Stand-in for the fingerprint library's calls into android.hardware.fingerprint.FingerprintManager.
package biometrics;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import javax.crypto.Cipher;

public final class FingerprintApi {

    /** The device's fingerprint manager, or null when the device has none. */
    public static FingerprintManager getManager(Context context) {
        if (context == null) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static boolean isHardwareDetected(FingerprintManager manager) {
        return manager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(FingerprintManager manager) {
        return manager.hasEnrolledFingerprints();
    }

    /** The platform crypto object for a cipher; none when there is no cipher. */
    public static FingerprintManager.CryptoObject wrapCryptoObject(Cipher cipher) {
        return cipher == null ? null : new FingerprintManager.CryptoObject(cipher);
    }

    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject crypto,
                                    CancellationSignal cancel, int flags,
                                    FingerprintManager.AuthenticationCallback callback, Handler handler) {
        manager.authenticate(crypto, cancel, flags, callback, handler);
    }
}
