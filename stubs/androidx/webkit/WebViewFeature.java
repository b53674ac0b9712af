// Stand-in for AndroidX WebKit (androidx.webkit): feature lookup against what the WebView provider reports.
package androidx.webkit;

import java.util.Arrays;

import app.bridge.WebViewProviderHolder;

public final class WebViewFeature {
    public static boolean isFeatureSupported(String feature) {
        // An unknown feature name gives false here, where AndroidX throws.
        return Arrays.asList(WebViewProviderHolder.providerFactory.getSupportedFeatures()).contains(feature);
    }
}
