package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.checks.NullChecks;

import app.platform.PlatformSupport;

public final class ThreadLocalRandomSource extends PlatformSupport {
    @Override // app.platform.PlatformSupport
    public final Random defaultRandom() {
        // The returned generator belongs to the calling thread, so no other thread should use it.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkNotNull("current(...)", current);
        return current;
    }
}
