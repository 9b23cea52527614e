// Stands in for an ads consumer of one listener or value.
package com.google.android.gms.internal.ads;

public interface j60 {
    void j(Object obj);
}
