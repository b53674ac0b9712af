// Stand-in for Sentry Android (io.sentry.android.core.BuildInfoProvider): tells which Android version runs.
package io.sentry.android.core;

import android.os.Build;

import io.sentry.ILogger;

public class BuildInfoProvider {
    public final ILogger logger;

    public BuildInfoProvider(ILogger logger) {
        this.logger = logger;
    }

    public int getSdkInfoVersion() {
        return Build.VERSION.SDK_INT;
    }
}
