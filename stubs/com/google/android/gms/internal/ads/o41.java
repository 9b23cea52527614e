// Stands in for Tink's Parameters base class.
package com.google.android.gms.internal.ads;

public abstract class o41 {
}
