// Stand-in for Sentry (io.sentry): a closeable lifecycle token whose close throws nothing checked.
package io.sentry;

public interface q_2 extends AutoCloseable {
    @Override
    void close();
}
