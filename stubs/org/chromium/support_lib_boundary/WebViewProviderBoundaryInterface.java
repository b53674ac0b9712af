// Stand-in for the Chromium WebView support-library boundary interfaces (org.chromium.support_lib_boundary).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
