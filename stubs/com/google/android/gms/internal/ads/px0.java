// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a result with its kind.
package com.google.android.gms.internal.ads;

public class px0 {
    public final int kind;
    public final Object value;

    public px0(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
