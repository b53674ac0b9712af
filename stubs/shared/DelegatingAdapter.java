// Stand-in for AndroidX WebKit (androidx.webkit): the provider factory that hands on to the WebView APK's boundary factory.
package shared;

import android.webkit.WebView;

import app.bridge.WebViewProviderFactory;
import boundary.BoundaryProxy;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class DelegatingAdapter implements WebViewProviderFactory {
    public final int kind;
    public final WebViewProviderFactoryBoundaryInterface boundary;

    public DelegatingAdapter(int kind, WebViewProviderFactoryBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.cast(WebViewProviderBoundaryInterface.class, boundary.createWebView(webview));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.cast(StaticsBoundaryInterface.class, boundary.getStatics());
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) BoundaryProxy.cast(ProfileStoreBoundaryInterface.class, boundary.getProfileStore());
    }

    @Override
    public String[] getSupportedFeatures() {
        return boundary.getSupportedFeatures();
    }
}
