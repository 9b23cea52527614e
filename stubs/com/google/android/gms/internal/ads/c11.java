// Stand-in for a Play services ads source type (short name) that x01 wraps; nothing in the tree reaches into it.
package com.google.android.gms.internal.ads;

public final class c11 {
}
