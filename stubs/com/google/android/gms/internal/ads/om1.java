// Stands in for an ads request result.
package com.google.android.gms.internal.ads;

public final class om1 {
}
