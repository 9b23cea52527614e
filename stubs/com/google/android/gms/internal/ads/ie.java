// Stands in for the builder of the ads proto message je.
package com.google.android.gms.internal.ads;

public final class ie extends je1 {
    public ie(je message) {
        super(message);
    }
}
