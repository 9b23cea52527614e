// Stands in for the media player's extension loader constructor supplier.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface c0_2 {
    Constructor a_6() throws ClassNotFoundException, NoSuchMethodException;
}
