// Stand-in for Sentry Android (io.sentry.android.core.internal.gestures): the gesture listener (SentryGestureListener); e is its active transaction.
package io.sentry.android.core.internal.gestures;

import io.sentry.ISpan;

public class SentryGestureListener {
    public ISpan e;
}
