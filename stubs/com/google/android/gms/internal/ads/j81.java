// Stands in for Tink's key parser.
package com.google.android.gms.internal.ads;

public interface j81 {
    com.bumptech.glide.c_2 w(u81 serialization) throws java.security.GeneralSecurityException;
}
