// Stands in for an ads int mapping.
package com.google.android.gms.internal.ads;

public interface ip0 {
    int f(int i);
}
