// Stands in for Tink's AesEaxKey builder (kind 22): parameters b, key bytes c, id requirement d.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class is0 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public is0(int kind, int unused) {
        this.kind = kind;
    }

    public com.bumptech.glide.c_2 p() throws GeneralSecurityException {
        q51 parameters = (q51) b;
        gl0 keyBytes = (gl0) c;
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (keyBytes.m().length != parameters.a) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // Only a NO_PREFIX key goes without an id.
        if ("NO_PREFIX".equals(parameters.c) != (d == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        return new AesEaxKey(parameters, keyBytes, (Integer) d);
    }

    /**
     * Unlike Tink's key, no output prefix is derived from the variant and id.
     */
    public static final class AesEaxKey extends com.bumptech.glide.c_2 {
        public final q51 parameters;
        public final gl0 keyBytes;
        public final Integer idRequirement;

        AesEaxKey(q51 parameters, gl0 keyBytes, Integer idRequirement) {
            this.parameters = parameters;
            this.keyBytes = keyBytes;
            this.idRequirement = idRequirement;
        }
    }
}
