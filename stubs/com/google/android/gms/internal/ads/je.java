// Stands in for an ads proto message whose field 1 is a URL.
package com.google.android.gms.internal.ads;

public final class je extends ke1 {
    public static void A(je message, String url) {
        message.fields.put(1, url);
    }
}
