/*
 * Hands each calling thread its own ThreadLocalRandom as the default Random, so threads do not
 * share one generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.platform.PlatformSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformSupport {
    @Override // app.platform.PlatformSupport
    public final Random defaultRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
