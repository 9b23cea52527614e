// Stands in for the media player's Extractor (a reader of one container format).
package com.google.android.gms.internal.ads;

public interface f0_2 {
}
