// Stand-in for Sentry's merged io.sentry.hints.i: a kind-tagged settings holder (kind 22 is a WorkManager scheduler's settings).
package io.sentry.hints;

public class i {
    public final int a;

    public i(int kind) {
        this.a = kind;
    }
}
