// Stand-in for AndroidX core's per-view registry.
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
