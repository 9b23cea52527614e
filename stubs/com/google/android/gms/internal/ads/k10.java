// Stands in for an ads result handler that gets a result and its listener.
package com.google.android.gms.internal.ads;

public interface k10 {
    void i(Object obj, l2_2 listener);
}
