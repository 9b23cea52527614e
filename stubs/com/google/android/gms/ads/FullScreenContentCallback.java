// Stand-in for Play services ads' FullScreenContentCallback: events of a shown full-screen ad.
package com.google.android.gms.ads;

/**
 * The library's callback also reports failing to show, impressions and clicks; these are absent
 * here.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
