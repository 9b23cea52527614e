// Stands in for an ads piece that writes itself as JSON.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface ot {
    void f(JsonWriter jsonWriter) throws IOException;
}
