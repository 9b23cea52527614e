// Stands in for an ads future step: told a failure, or asked for its value.
package com.google.android.gms.internal.ads;

public interface o31 {
    void u(Throwable throwable);

    Object w();
}
