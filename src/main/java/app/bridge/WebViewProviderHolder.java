/*
 * Builds the process-wide providerFactory once, when the class is first initialised, by wrapping a
 * proxied WebViewProviderFactoryBoundaryInterface in a DelegatingAdapter. If the provider classes
 * are absent it falls back to UnsupportedWebViewProviderFactory; reflection failures abort
 * initialisation instead.
 */
package app.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import reflection.ProxyHelper;

import shared.DelegatingAdapter;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory providerFactory;

    static {
        WebViewProviderFactory factory;
        try {
            InvocationHandler invocationHandler = io.sentry.config.a_2.t();
            factory = new DelegatingAdapter(
                25,
                (WebViewProviderFactoryBoundaryInterface) ProxyHelper.createProxy(
                WebViewProviderFactoryBoundaryInterface.class, invocationHandler));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Rethrown unchecked from the static initialiser, so the class fails to initialise and
            // every later access to it throws.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // No WebView support library provider available
            factory = new UnsupportedWebViewProviderFactory();
        }
        providerFactory = factory;
    }
}
