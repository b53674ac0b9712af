/*
 * Abstracts the entry points a WebView support-library provider offers, creating a boundary
 * provider for each WebView and reporting statics, the profile store and supported feature names.
 */
package app.bridge;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webview);

    StaticsBoundaryInterface getStatics();

    ProfileStoreBoundaryInterface getProfileStore();

    String[] getSupportedFeatures();
}
