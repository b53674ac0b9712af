// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the config validator.
package com.google.android.gms.internal.ads;

public class m11 {
    public boolean a(lg parsed) {
        return false;
    }
}
