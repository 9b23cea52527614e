// Stands in for protobuf's byte string over a copied array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class sd1 extends qd1 {
    private sd1(byte[] bytes) {
        super(bytes);
    }

    public static qd1 F(byte[] bytes, int offset, int length) {
        return new sd1(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
