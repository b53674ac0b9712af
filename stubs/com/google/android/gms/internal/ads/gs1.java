// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a provider of a component.
package com.google.android.gms.internal.ads;

public interface gs1 {
    Object c();
}
