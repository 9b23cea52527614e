// Stands in for Tink's AesCtrHmacAeadKey: parameters h, AES key i, HMAC key j, output prefix k, id requirement l.
package com.google.android.gms.internal.ads;

public final class d51 extends com.bumptech.glide.c_2 {
    public final Parameters h;
    public final gl0 i;
    public final gl0 j;
    public final hd1 k;
    public final Integer l;

    /**
     * No checks here, unlike Tink's builder, which rejects mismatched key sizes or a mismatched id
     * requirement.
     */
    public d51(Parameters parameters, gl0 aesKey, gl0 hmacKey, hd1 outputPrefix, Integer idRequirement) {
        this.h = parameters;
        this.i = aesKey;
        this.j = hmacKey;
        this.k = outputPrefix;
        this.l = idRequirement;
    }

    /** IV size c, tag size d, variant e ("TINK", "CRUNCHY", "NO_PREFIX"), hash type f ("SHA256" ...). */
    public static final class Parameters extends o41 {
        public final int c;
        public final int d;
        public final String e;
        public final String f;

        public Parameters(int ivSize, int tagSize, String variant, String hashType) {
            this.c = ivSize;
            this.d = tagSize;
            this.e = variant;
            this.f = hashType;
        }
    }
}
