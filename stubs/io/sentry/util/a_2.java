// Stand-in for Sentry (io.sentry.util, obfuscated a_2): a lock that a() takes and close() releases.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public class a_2 extends ReentrantLock implements AutoCloseable {
    public a_2 a() {
        lock();
        return this;
    }

    @Override
    public void close() {
        unlock();
    }
}
