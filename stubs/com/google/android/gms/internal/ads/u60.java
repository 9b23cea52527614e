// Stands in for an ads listener told a URL or message.
package com.google.android.gms.internal.ads;

public interface u60 {
    void N(String message);
}
