// Stands in for Tink's AesEax proto serialization helpers: the type registration and the variant to output prefix mapping.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class r51 {
    public static final k81 a = new k81("type.googleapis.com/google.crypto.tink.AesEaxKey", q51.class);

    /** Output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to AesEax variant. */
    public static String a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 1:
                return "TINK";
            case 2:
            case 4:
                return "CRUNCHY";
            case 3:
                return "NO_PREFIX";
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }

    public static int b(String variant) throws GeneralSecurityException {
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
