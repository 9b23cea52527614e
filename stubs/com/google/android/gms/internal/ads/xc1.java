// Stands in for Tink's encrypt-then-authenticate AEAD: AES-CTR, an HMAC, the tag size and the output prefix.
package com.google.android.gms.internal.ads;

public final class xc1 {
    public final uc1 cipher;
    public final fd1 mac;
    public final int tagSize;
    public final byte[] outputPrefix;

    public xc1(uc1 cipher, fd1 mac, int tagSize, byte[] outputPrefix) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
        this.outputPrefix = outputPrefix;
    }
}
