// Stand-in for Sentry (io.sentry): a callback given the scope's transaction (IWithTransaction).
package io.sentry;

public interface t1_2 {
    void b(ISpan transaction);
}
