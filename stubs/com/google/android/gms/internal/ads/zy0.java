// Stands in for an ads response supplier.
package com.google.android.gms.internal.ads;

public interface zy0 {
    h7.AdResponse a_4();
}
