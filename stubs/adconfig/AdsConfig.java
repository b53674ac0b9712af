// Stand-in for Google Mobile Ads: its feature flags (each flag's default value).
package adconfig;

import com.google.android.gms.internal.ads.wk;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(wk flag) {
            return flag.defaultValue;
        }
    }
}
