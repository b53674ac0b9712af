// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the protobuf extension registry.
package com.google.android.gms.internal.ads;

public final class nn1 {
    public static nn1 a() {
        return new nn1();
    }
}
