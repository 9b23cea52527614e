// Stands in for Tink's SecretBytes: key material kept as Bytes.
package com.google.android.gms.internal.ads;

public final class gl0 {
    public final hd1 b;

    private gl0(hd1 bytes) {
        this.b = bytes;
    }

    public static gl0 h(byte[] keyBytes) {
        return new gl0(new hd1(keyBytes));
    }

    public byte[] m() {
        return b.b();
    }
}
