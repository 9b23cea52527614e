// Stands in for Tink's ProtoKeySerialization: type URL, key proto bytes, key material type, output prefix type, id requirement.
package com.google.android.gms.internal.ads;

public final class q81 implements u81 {
    public final String a;
    public final qd1 c;
    public final int d;
    public final int e;
    public final Integer f;

    private q81(String typeUrl, qd1 value, int keyMaterialType, int outputPrefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.d = keyMaterialType;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }

    public static q81 a(String typeUrl, qd1 value, int keyMaterialType, int outputPrefixType, Integer idRequirement) {
        // A RAW (3) key has no id; every other prefix type needs one.
        if ((outputPrefixType == 3) != (idRequirement == null)) {
            // Tink throws a GeneralSecurityException here; this stub throws an unchecked
            // IllegalArgumentException instead.
            throw new IllegalArgumentException("idRequirement must be null exactly for RAW keys");
        }
        return new q81(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
