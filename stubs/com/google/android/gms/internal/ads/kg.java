// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the body of a fetched config message.
package com.google.android.gms.internal.ads;

public class kg {
    public boolean B() {
        return false;
    }

    public boolean z() {
        return false;
    }

    public pg A() {
        return new pg();
    }

    public fn1 C() {
        return new fn1();
    }
}
