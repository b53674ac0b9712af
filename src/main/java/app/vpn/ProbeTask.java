/*
 * Runnable posted to the scheduler's handler. Kinds 0, 1 and 2 run a probe round as kinds 2, 3 and
 * 1, each with a kind-3 task as its follow-up. Any other kind schedules the next delayed round.
 */
package app.vpn;

public final class ProbeTask implements Runnable {
    public final int kind;
    public final ProbeScheduler scheduler;

    public ProbeTask(ProbeScheduler probeScheduler, int kind) {
        this.kind = kind;
        this.scheduler = probeScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.scheduler.runProbe(2, new ProbeTask(scheduler, 3));
                return;
            case 1:
                this.scheduler.runProbe(3, new ProbeTask(scheduler, 3));
                return;
            case 2:
                scheduler.runProbe(1, new ProbeTask(scheduler, 3));
                return;
            default:
                this.scheduler.scheduleNextProbe();
                return;
        }
    }
}
