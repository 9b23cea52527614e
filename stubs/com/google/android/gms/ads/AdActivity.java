// Stand-in for Play services ads' AdActivity: the screen a full-screen ad is shown in.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Empty here, unlike the library's activity, which shows the ad.
 */
public class AdActivity extends Activity {
}
