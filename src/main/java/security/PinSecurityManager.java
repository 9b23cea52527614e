/*
 * A singleton whose helper field takes w0_2.V once, when the class loads; a later change to w0_2.V
 * is not seen here.
 */
package security;

import androidx.lifecycle.w0_2;

/** Gives the PIN screens the helper that keeps the PIN key and encrypts and decrypts the code. */
public final class PinSecurityManager {
    public static final PinSecurityManager instance = new PinSecurityManager();
    public final w0_2 helper = w0_2.V;
}
