// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the callback of a listenable future (FutureCallback).
package com.google.android.gms.internal.ads;

public interface r81 {
    void r(Object result);

    void v(Throwable error);
}
