// Stands in for the protobuf-lite message builder: d() before each change (copy on write), b() builds.
package com.google.android.gms.internal.ads;

public class je1 {
    public ke1 b;
    private boolean built;

    public je1(ke1 message) {
        this.b = message;
    }

    public final void d() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public final ke1 b() {
        built = true;
        return b;
    }
}
