/*
 * target must be a ProbeScheduler, because run casts it and would throw ClassCastException
 * otherwise. Each run hands the scheduler a new ProbeTask of kind 3 built around it.
 */
package app.runnables;

import app.vpn.ProbeScheduler;
import app.vpn.ProbeTask;

/** Kind 3 is the scheduled probe: it runs a probe of kind 1 and then schedules the next one. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ProbeScheduler scheduler = (ProbeScheduler) this.target;
        scheduler.runProbe(1, new ProbeTask(scheduler, 3));
    }
}
