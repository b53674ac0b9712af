// Stand-in for a Sentry Android piece that R8 placed in com.getcapacitor (j_2): sets the gesture transaction on the scope when none is set.
package com.getcapacitor;

import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.ISpan;
import io.sentry.t1_2;
import io.sentry.IScope;

public class j_2 implements t1_2 {
    public final SentryGestureListener listener;
    public final IScope scope;
    public final ISpan transaction;
    public final int kind;

    public j_2(SentryGestureListener listener, IScope scope, ISpan transaction, int kind) {
        this.listener = listener;
        this.scope = scope;
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public void b(ISpan current) {
        if (current == null) {
            scope.transaction = transaction;
        }
    }
}
