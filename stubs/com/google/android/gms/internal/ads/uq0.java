// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a component with one plain slot.
package com.google.android.gms.internal.ads;

public class uq0 {
    public Object a;
}
