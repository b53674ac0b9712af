/*
 * The base class hands out a fresh java.util.Random on every call, so callers share no random
 * state.
 */
package app.platform;

import java.util.Random;

/** Platform-specific pieces; a subclass may give a better default random source. */
public abstract class PlatformSupport {
    public Random defaultRandom() {
        return new Random();
    }
}
