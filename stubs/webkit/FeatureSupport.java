// Stand-in for AndroidX WebKit (androidx.webkit): feature lookup against what the WebView provider reports.
package webkit;

import java.util.Arrays;

import app.bridge.WebViewProviderHolder;

public final class FeatureSupport {
    public static boolean isSupported(String feature) {
        return Arrays.asList(WebViewProviderHolder.providerFactory.getSupportedFeatures()).contains(feature);
    }
}
