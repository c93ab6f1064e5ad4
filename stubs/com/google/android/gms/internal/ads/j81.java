// Stand-in for protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class j81 extends IOException {
    public j81(String message) {
        super(message);
    }
}
