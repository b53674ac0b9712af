// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the reporter of a fetch outcome; keeps the last code reported.
package com.google.android.gms.internal.ads;

public class k21 {
    public int code;
    public Throwable error;

    public void b(int code) {
        this.code = code;
    }

    public void c(int code, String detail) {
        this.code = code;
    }

    public void d(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}
