// Stands in for protobuf's empty extension registry.
package com.google.android.gms.internal.ads;

public final class ce1 {
    public static final ce1 b = new ce1();
}
