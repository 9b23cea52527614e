// Stands in for an ads value supplier.
package com.google.android.gms.internal.ads;

public interface ht0 {
    Object a_5();
}
