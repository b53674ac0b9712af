// Stand-in for Sentry (io.sentry): a callback given a scope (ScopeCallback).
package io.sentry;

public interface s3_2 {
    void i(x0_2 scope);
}
