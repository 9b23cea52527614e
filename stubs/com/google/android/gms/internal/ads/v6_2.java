// Stands in for the APK signature reader's "not signed" exception.
package com.google.android.gms.internal.ads;

public class v6_2 extends Exception {
    public v6_2(String message) {
        super(message);
    }
}
