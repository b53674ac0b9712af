// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a fetched config message; no protobuf decoder here, so parsing fails.
package com.google.android.gms.internal.ads;

public class lg {
    public static lg A(Object data, nn1 registry) {
        throw new UnsupportedOperationException("no protobuf parser");
    }

    public kg z() {
        return new kg();
    }
}
