// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a function from one value to another.
package com.google.android.gms.internal.ads;

public interface d31 {
    Object apply(Object obj);
}
