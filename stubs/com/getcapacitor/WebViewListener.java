// Stand-in for Capacitor (com.getcapacitor.WebViewListener): hears the bridge WebView's page events.
package com.getcapacitor;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

/**
 * Bridge WebView page-event hooks; each does nothing unless overridden.
 */
public abstract class WebViewListener {
    public void onPageLoaded(WebView webView) {}

    public void onReceivedError(WebView webView) {}

    public void onReceivedHttpError(WebView webView) {}

    public void onPageStarted(WebView webView) {}

    public void onPageCommitVisible(WebView view, String url) {}

    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        return false;
    }
}
