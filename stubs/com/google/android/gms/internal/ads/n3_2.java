// Stands in for the media player's MP3 extractor.
package com.google.android.gms.internal.ads;

public final class n3_2 implements f0_2 {
}
