// Stand-in for AndroidX WebKit (androidx.webkit): whether WebView has been started.
package webkit;

public final class WebViewState {
    public static boolean initialized;
}
