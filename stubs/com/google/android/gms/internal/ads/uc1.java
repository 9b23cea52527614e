// Stands in for Tink's AES-CTR cipher: the JDK's AES/CTR/NoPadding with a key and an IV size.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class uc1 {
    public final SecretKeySpec key;
    public final int ivSize;

    public uc1(int ivSize, byte[] key) throws GeneralSecurityException {
        // Accepts 24-byte keys, which Tink's AES key check rejects, allowing only 16 or 32.
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new GeneralSecurityException("invalid AES key size: " + key.length);
        }
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }
}
