// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a message builder: j is the message being built.
package com.google.android.gms.internal.ads;

public class sn1 {
    public Object j;

    public sn1(Object message) {
        this.j = message;
    }

    public void b() {
    }

    public Object d() {
        return j;
    }
}
