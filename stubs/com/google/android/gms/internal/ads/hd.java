// Stands in for an ads step that fills a proto builder.
package com.google.android.gms.internal.ads;

public interface hd {
    void s(ie builder);
}
