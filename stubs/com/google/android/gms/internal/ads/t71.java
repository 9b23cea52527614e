// Stands in for Tink's key serializer.
package com.google.android.gms.internal.ads;

public interface t71 {
    q81 g(com.bumptech.glide.c_2 key) throws java.security.GeneralSecurityException;
}
