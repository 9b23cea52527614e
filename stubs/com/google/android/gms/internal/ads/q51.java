// Stands in for Tink's AesEaxParameters: key size a, IV size b, variant c ("TINK", "CRUNCHY" or "NO_PREFIX"), tag size d.
package com.google.android.gms.internal.ads;

public final class q51 extends o41 {
    public final int a;
    public final int b;
    public final String c;
    public final int d;

    q51(int keySize, int ivSize, String variant, int tagSize) {
        this.a = keySize;
        this.b = ivSize;
        this.c = variant;
        this.d = tagSize;
    }
}
