// Stand-in for AndroidX core (BundleCompat): reads a nested bundle.
package androidx.core.os;

import android.os.Bundle;

public final class BundleCompat {
    public static Bundle getBundle(Bundle bundle, String key) {
        return bundle.getBundle(key);
    }
}
