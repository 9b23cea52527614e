// Stand-in for a Play services ads signal (short name) whose presence a signal source keeps.
package com.google.android.gms.internal.ads;

public final class er0 {
}
