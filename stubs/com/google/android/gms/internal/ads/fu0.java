// Stands in for Tink's HMAC PRF: a JDK Mac algorithm name and its key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class fu0 {
    public final String algorithm;
    public final SecretKeySpec key;

    public fu0(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
        // Fails here for an algorithm the JDK does not know, or a key it refuses.
        Mac.getInstance(algorithm).init(key);
        // Tink also refuses keys under 16 bytes; that is not checked here.
        this.algorithm = algorithm;
        this.key = key;
    }
}
