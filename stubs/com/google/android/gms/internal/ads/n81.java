// Stands in for Tink's primitive constructor (a key to its primitive).
package com.google.android.gms.internal.ads;

public interface n81 {
    Object g_3(com.bumptech.glide.c_2 key) throws java.security.GeneralSecurityException;
}
