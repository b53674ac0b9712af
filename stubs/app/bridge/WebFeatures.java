// Stand-in for AndroidX WebKit (androidx.webkit): the features the app checks.
package app.bridge;

public final class WebFeatures {
    public static final WebFeature messagePayload = new WebFeature(1, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final WebFeature staticsAccess = new WebFeature(1, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Feature not supported by this WebView");
    }
}
