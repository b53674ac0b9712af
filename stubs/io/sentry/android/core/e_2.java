// Stand-in for Sentry Android (io.sentry.android.core): clears the scope's transaction when it is the given one.
package io.sentry.android.core;

import io.sentry.ISpan;
import io.sentry.t1_2;
import io.sentry.IScope;

public class e_2 implements t1_2 {
    public final ActivityLifecycleIntegration integration;
    public final IScope scope;
    public final ISpan transaction;

    public e_2(ActivityLifecycleIntegration integration, IScope scope, ISpan transaction) {
        this.integration = integration;
        this.scope = scope;
        this.transaction = transaction;
    }

    @Override
    public void b(ISpan current) {
        if (current == transaction) {
            scope.m();
        }
    }
}
