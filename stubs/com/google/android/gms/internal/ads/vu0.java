// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the native bridge of a web-view ad session.
package com.google.android.gms.internal.ads;

public class vu0 extends su0 {
}
