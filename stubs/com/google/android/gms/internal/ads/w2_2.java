// Stands in for the media player's Matroska extractor.
package com.google.android.gms.internal.ads;

public final class w2_2 implements f0_2 {
}
