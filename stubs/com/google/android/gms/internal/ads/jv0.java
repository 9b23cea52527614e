// Stands in for the media player's ParsableByteArray: bytes read from a position.
package com.google.android.gms.internal.ads;

public final class jv0 {
    public final byte[] data;
    public int position;

    public jv0(byte[] data) {
        this.data = data;
    }

    /** Skips n bytes. */
    public void j(int n) {
        position += n;
    }

    /** Reads one unsigned byte. */
    public int u() {
        return data[position++] & 0xFF;
    }
}
