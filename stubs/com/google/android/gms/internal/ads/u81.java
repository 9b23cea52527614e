// Stands in for Tink's Serialization (a key or parameters in proto form).
package com.google.android.gms.internal.ads;

public interface u81 {
}
