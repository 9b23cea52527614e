// Stands in for the media player's counter of created extractor sets.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class xv {
    public static final AtomicInteger W = new AtomicInteger();
}
