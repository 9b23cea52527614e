// Stand-in for Play services ads' background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class kt {
    public static final Executor a = Executors.newSingleThreadExecutor();
}
