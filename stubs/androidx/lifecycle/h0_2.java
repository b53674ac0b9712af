// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated h0_2): a kind-tagged Runnable; kind 27 is the delayed offline report of an io.sentry.h4_2 state.
package androidx.lifecycle;

import io.sentry.h4_2;

public class h0_2 implements Runnable {
    public final int a;
    public final Object b;

    public h0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        // Reported offline only if no network came back while the report was pending.
        h4_2 state = (h4_2) b;
        state.e = null;
        if (!state.a) {
            state.x(false);
        }
    }
}
