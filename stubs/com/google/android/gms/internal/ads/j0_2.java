// Stands in for the media player's extractor flags holder: a is the default (no flags).
package com.google.android.gms.internal.ads;

public final class j0_2 {
    public static final int a = 0;
}
