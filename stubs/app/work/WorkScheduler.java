// Stand-in for WorkManager's scheduler (merged into app.work): keeps the context, clock and settings it is built with.
package app.work;

import android.content.Context;

import time.ClockSource;

public class WorkScheduler {
    public final Context context;
    public final ClockSource clock;
    public final Object config;
    public final int kind;

    public WorkScheduler(Context context, ClockSource clock, io.sentry.hints.i config, int kind) {
        this.context = context;
        this.clock = clock;
        this.config = config;
        this.kind = kind;
    }
}
