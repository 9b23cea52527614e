// Stands in for the media player's ExtractorsFactory.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface k0_2 {
    f0_2[] y(Uri uri, Map map);
}
