// Stands in for Tink's ChaCha20Poly1305Parameters.Variant.
package com.google.android.gms.internal.ads;

public final class h61 {
    public static final h61 TINK = new h61("TINK");
    public static final h61 CRUNCHY = new h61("CRUNCHY");
    public static final h61 NO_PREFIX = new h61("NO_PREFIX");

    private final String name;

    private h61(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
