// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a receiver of remote results.
package com.google.android.gms.internal.ads;

public interface jp1 {
    void C1(Object result);
}
