// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the reward item handed to the reward listener; j is the remote item.
package com.google.android.gms.internal.ads;

public class bf {
    public final gv j;

    public bf(gv item) {
        this.j = item;
    }
}
