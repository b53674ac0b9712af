// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a failure with its message and code.
package com.google.android.gms.internal.ads;

public class o91 {
    public final String message;
    public final int code;

    public o91(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
