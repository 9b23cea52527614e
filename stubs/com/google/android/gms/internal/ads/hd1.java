// Stands in for Tink's immutable Bytes.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class hd1 {
    private final byte[] data;

    public hd1(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    /** A copy of the bytes. */
    public byte[] b() {
        return Arrays.copyOf(data, data.length);
    }
}
