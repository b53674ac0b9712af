// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the crypto (Aead) registration.
package com.google.android.gms.internal.ads;

public final class z91 {
    public static void a() throws java.security.GeneralSecurityException {
    }
}
