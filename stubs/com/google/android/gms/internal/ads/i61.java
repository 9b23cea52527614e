// Stands in for Tink's ChaCha20Poly1305Parameters: only a variant.
package com.google.android.gms.internal.ads;

public final class i61 extends o41 {
    public final h61 variant;

    public i61(h61 variant) {
        this.variant = variant;
    }
}
