// Stand-in for Sentry (io.sentry): a merged task class picked by kind; no kind has work to do here.
package io.sentry;

public final class v4_2 implements Runnable {
    public final int kind;

    public v4_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {}
}
