// Stands in for protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class we1 extends IOException {
    public we1(String message) {
        super(message);
    }
}
