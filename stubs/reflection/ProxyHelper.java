// Stand-in for AndroidX WebKit's reflection helper (androidx.webkit): a proxy of a boundary interface.
package reflection;

import java.lang.reflect.InvocationHandler;

import boundary.BoundaryProxy;

public final class ProxyHelper {
    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        return BoundaryProxy.cast(type, handler);
    }
}
