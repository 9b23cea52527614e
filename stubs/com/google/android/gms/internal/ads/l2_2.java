// Stands in for an ads result listener.
package com.google.android.gms.internal.ads;

public interface l2_2 {
}
