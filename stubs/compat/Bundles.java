// Stand-in for AndroidX core (BundleCompat): reads a nested bundle.
package compat;

import android.os.Bundle;

public final class Bundles {
    public static Bundle getBundle(Bundle bundle, String key) {
        return bundle.getBundle(key);
    }
}
