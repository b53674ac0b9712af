// Stand-in for Sentry Android (io.sentry.android.core.ActivityLifecycleIntegration): activity transactions.
package io.sentry.android.core;

public class ActivityLifecycleIntegration {
}
