// Stand-in for Google Mobile Ads: an ad request's test-device check (none registered here).
package testing;

import android.content.Context;

public class TestDevices {
    public final Matcher matcher = new Matcher();

    public static class Matcher {
        public boolean matches(Context context) {
            return false;
        }
    }
}
