// Stands in for a Tink serializer registration: the type URL and the class it serializes.
package com.google.android.gms.internal.ads;

public final class k81 {
    public final String typeUrl;
    public final Class<?> objectClass;

    public k81(String typeUrl, Class<?> objectClass) {
        this.typeUrl = typeUrl;
        this.objectClass = objectClass;
    }
}
