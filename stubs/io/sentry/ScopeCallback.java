// Stand-in for Sentry (io.sentry): a callback given a scope (ScopeCallback).
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}
