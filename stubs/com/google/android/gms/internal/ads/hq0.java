// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an ad component made by a provider.
package com.google.android.gms.internal.ads;

public class hq0 {
}
