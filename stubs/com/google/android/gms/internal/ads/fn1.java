// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a bytes value.
package com.google.android.gms.internal.ads;

public class fn1 {
}
