// Stands in for Tink's parameters parser.
package com.google.android.gms.internal.ads;

public interface r71 {
    o41 s(r81 serialization) throws java.security.GeneralSecurityException;
}
