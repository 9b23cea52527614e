// Stands in for Tink's parameters serializer.
package com.google.android.gms.internal.ads;

public interface l81 {
    r81 h(o41 parameters) throws java.security.GeneralSecurityException;
}
