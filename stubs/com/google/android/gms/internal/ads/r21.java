// Stand-in for Play services ads' bundled future (short name); nothing in the tree reaches into it.
package com.google.android.gms.internal.ads;

public final class r21 {
}
