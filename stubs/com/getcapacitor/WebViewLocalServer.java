// Stand-in for Capacitor (com.getcapacitor.WebViewLocalServer): answers the app's own URLs from assets/public.
package com.getcapacitor;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.net.URLConnection;

public class WebViewLocalServer {
    public final Context context;
    public final Bridge bridge;

    public WebViewLocalServer(Context context, Bridge bridge) {
        this.context = context;
        this.bridge = bridge;
    }

    /** The asset response for a request to the app's host, or null to let the WebView load it. */
    public WebResourceResponse j(WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url.getHost() == null || !url.getHost().equals(Uri.parse(bridge.e).getHost())) {
            return null;
        }
        String path = url.getPath();
        if (path == null || path.isEmpty() || path.equals("/")) {
            path = "/index.html";
        }
        try {
            // Files are returned as stored under public, while Capacitor's local server also adds
            // its bridge script to HTML pages.
            return new WebResourceResponse(URLConnection.guessContentTypeFromName(path), "UTF-8", context.getAssets().open("public" + path));
        } catch (IOException e) {
            return null;
        }
    }
}
