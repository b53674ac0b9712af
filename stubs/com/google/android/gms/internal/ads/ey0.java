// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an HTTP response: status and body.
package com.google.android.gms.internal.ads;

public class ey0 {
    public int a;
    public byte[] b;
}
