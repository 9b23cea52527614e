// Stands in for an ads load callback that is told the load failed.
package com.google.android.gms.internal.ads;

public class q30 {
    public com.bumptech.glide.c_2.AdError error;

    public void n(com.bumptech.glide.c_2.AdError error) {
        this.error = error;
    }
}
