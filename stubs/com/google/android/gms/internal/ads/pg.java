// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a message field value.
package com.google.android.gms.internal.ads;

public class pg {
}
