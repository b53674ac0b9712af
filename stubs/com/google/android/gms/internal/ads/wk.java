// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a feature flag with its default value.
package com.google.android.gms.internal.ads;

public class wk {
    public final Object defaultValue;

    public wk(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object q() {
        return defaultValue;
    }
}
