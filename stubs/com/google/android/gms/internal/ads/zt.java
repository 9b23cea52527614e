// Stands in for an ads function step that may fail on JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface zt {
    Object j_4(Object obj) throws JSONException;
}
