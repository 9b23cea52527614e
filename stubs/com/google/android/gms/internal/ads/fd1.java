// Stands in for Tink's PrfMac: an HMAC PRF cut to a tag size.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class fd1 {
    public final fu0 prf;
    public final int tagSize;

    public fd1(fu0 prf, int tagSize) throws GeneralSecurityException {
        if (tagSize < 10) {
            throw new GeneralSecurityException("tag size too small, need at least 10 bytes");
        }
        this.prf = prf;
        this.tagSize = tagSize;
    }
}
