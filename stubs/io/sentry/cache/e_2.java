// Stand-in for Sentry (io.sentry.cache, obfuscated e_2): a kind-tagged Runnable; kind 14 removes a posted runnable (c) from its handler (b).
package io.sentry.cache;

import android.os.Handler;

public class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        ((Handler) b).removeCallbacks((Runnable) c);
    }
}
