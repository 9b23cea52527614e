// Stands in for the ads JSON writer's shared lock.
package com.google.android.gms.internal.ads;

public final class pt {
    public static final Object b = new Object();
}
