// Stands in for Tink's AesCtrHmacAead proto serialization helpers.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class l51 {
    public static final k81 a = new k81("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", d51.class);

    /** The HMAC params proto: hash as its proto number (1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224) and the tag size. */
    public static nb1.HmacParams c(d51.Parameters parameters) throws GeneralSecurityException {
        int hash;
        switch (parameters.f) {
            case "SHA1":
                hash = 1;
                break;
            case "SHA384":
                hash = 2;
                break;
            case "SHA256":
                hash = 3;
                break;
            case "SHA512":
                hash = 4;
                break;
            case "SHA224":
                hash = 5;
                break;
            default:
                throw new GeneralSecurityException("Unable to serialize HashType " + parameters.f);
        }
        return new nb1.HmacParams(hash, parameters.d);
    }

    public static int d(String variant) throws GeneralSecurityException {
        switch (variant) {
            case "TINK":
                return 1;
            case "CRUNCHY":
                return 4;
            case "NO_PREFIX":
                return 3;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
