// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a component bound to an executor.
package com.google.android.gms.internal.ads;

public class pm0 {
    public final jx a;
    public final int b;

    public pm0(jx executor, int kind) {
        this.a = executor;
        this.b = kind;
    }
}
