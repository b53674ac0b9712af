// Stand-in for Sentry Android (io.sentry.android.core): clears the scope's transaction when it is the given one.
package io.sentry.android.core;

import io.sentry.i1_2;
import io.sentry.t1_2;
import io.sentry.x0_2;

public class e_2 implements t1_2 {
    public final ActivityLifecycleIntegration integration;
    public final x0_2 scope;
    public final i1_2 transaction;

    public e_2(ActivityLifecycleIntegration integration, x0_2 scope, i1_2 transaction) {
        this.integration = integration;
        this.scope = scope;
        this.transaction = transaction;
    }

    @Override
    public void b(i1_2 current) {
        if (current == transaction) {
            scope.m();
        }
    }
}
