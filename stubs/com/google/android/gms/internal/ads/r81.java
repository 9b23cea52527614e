// Stands in for Tink's ProtoParametersSerialization: parameters as a KeyTemplate proto.
package com.google.android.gms.internal.ads;

public final class r81 implements u81 {
    public final vb1 b;

    private r81(vb1 template) {
        this.b = template;
    }

    public static r81 b(vb1 template) {
        return new r81(template);
    }
}
