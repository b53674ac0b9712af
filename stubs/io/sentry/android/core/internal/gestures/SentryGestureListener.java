// Stand-in for Sentry Android (io.sentry.android.core.internal.gestures): the gesture listener (SentryGestureListener); e is its active transaction.
package io.sentry.android.core.internal.gestures;

import io.sentry.i1_2;

public class SentryGestureListener {
    public i1_2 e;
}
