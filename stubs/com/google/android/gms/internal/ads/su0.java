// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a native bridge: its WebView and session (b).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class su0 {
    public Object b;
    public WebView webView;

    public WebView c() {
        return webView;
    }
}
