// Stands in for Tink's ChaCha20Poly1305 proto serialization helpers.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class j61 {
    public static final k81 a = new k81("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", i61.class);

    /** Output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to variant. */
    public static h61 a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 1:
                return h61.TINK;
            case 2:
            case 4:
                return h61.CRUNCHY;
            case 3:
                return h61.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
