// Stands in for protobuf's immutable byte string.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public abstract class qd1 {
    final byte[] bytes;

    qd1(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the bytes. */
    public final byte[] c() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public final int o() {
        return bytes.length;
    }
}
