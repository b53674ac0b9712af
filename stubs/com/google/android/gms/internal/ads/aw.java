// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): byte and string helpers.
package com.google.android.gms.internal.ads;

public final class aw {
    public static byte[] x(String text, boolean strict) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** An ad error (code, message, domain); a null message or domain takes the plain default. */
    public static com.google.android.gms.ads.LoadAdError C(int code, String message, String domain) {
        return new com.google.android.gms.ads.LoadAdError(code, message == null ? "Internal error." : message, domain == null ? "com.google.android.gms.ads" : domain);
    }
}
