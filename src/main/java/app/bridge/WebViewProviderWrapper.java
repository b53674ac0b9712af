/*
 * Holds one WebViewProviderBoundaryInterface in a final field, assigned once in the constructor
 * and read directly.
 */
package app.bridge;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderWrapper {
    public final WebViewProviderBoundaryInterface provider;

    public WebViewProviderWrapper(WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }
}
