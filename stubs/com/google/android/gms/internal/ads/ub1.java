// Stands in for the builder of Tink's KeyTemplate proto.
package com.google.android.gms.internal.ads;

public final class ub1 extends je1 {
    public ub1(vb1 message) {
        super(message);
    }

    public void f(String typeUrl) {
        d();
        b.fields.put(1, typeUrl);
    }

    public void g(qd1 value) {
        d();
        b.fields.put(2, value);
    }

    /** Output prefix types: 1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY. */
    public void e(int outputPrefixType) {
        d();
        b.fields.put(3, outputPrefixType);
    }
}
