// Stands in for the media player's MP4 (fragmented) extractor.
package com.google.android.gms.internal.ads;

public final class q3_2 implements f0_2 {
}
