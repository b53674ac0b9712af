// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a config fetcher: its reporter, its validator, and the result for a code.
package com.google.android.gms.internal.ads;

public class k11 {
    public k21 d = new k21();
    public Object h = new m11();

    public static az0 a(int code) {
        az0 result = new az0();
        result.H(code);
        return result;
    }
}
