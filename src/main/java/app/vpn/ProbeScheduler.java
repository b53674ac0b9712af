/*
 * Checks reachability by submitting one probe per fixed target URL to a thread pool and takes the
 * first success within a deadline. It reports each round through VpnPlugin.handleProbeResultTask.
 * A dedicated HandlerThread orders the work: ProbeTask objects posted to it call runProbe, and the
 * follow-up runnable that runProbe posts on completion calls scheduleNextProbe to queue the next
 * delayed round. The flags and pendingProbe are guarded by this object's monitor. The blocking
 * wait for results happens outside that monitor.
 */
package app.vpn;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.callables.TaskCallable;
import app.plugin.MultiCallback;
import app.runnables.TaskRunnable;

import com.alroren.VpnPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProbeScheduler {
    public static final Logger log = Logger.getLogger(ProbeScheduler.class.getName());
    public final MultiCallback  listener;
    public final ExecutorService probeExecutor;
    /**
     * Uptime in ms when the last round started, read by scheduleNextProbe to pick the idle
     * interval.
     */
    public       long            lastProbeTime;
    public       boolean         lastResultOk  = true;
    public final Handler         probeHandler;
    public final HandlerThread   probeThread;
    /**
     * The delayed task last posted by scheduleNextProbe, kept so that it can be removed before
     * rescheduling or when probing is disabled.
     */
    public       TaskRunnable    pendingProbe;
    /**
     * True while a round runs; a second runProbe call then only re-posts its follow-up.
     */
    public       boolean         probing;
    public final List<ProbeTarget> targets;
    public       boolean         connected;
    public       boolean         enabled       = true;
    public       boolean         stopped;

    public static final List<ProbeTarget> probeTargets = Arrays.asList(
        new ProbeTarget("https://1.1.1.1/"),
        new ProbeTarget("https://9.9.9.9/"),
        new ProbeTarget("https://captive.apple.com/"),
        new ProbeTarget("https://cp.cloudflare.com/generate_204"),
        new ProbeTarget("https://connectivitycheck.gstatic.com/generate_204")
    );

    public ProbeScheduler(MultiCallback multiCallback) {
        this.listener = multiCallback;
        this.targets = probeTargets;
        HandlerThread handlerThread = new HandlerThread("demoapp-probe-sched");
        this.probeThread = handlerThread;
        handlerThread.start();
        this.probeHandler = new Handler(handlerThread.getLooper());
        // One thread per target lets every probe in a round run at the same time.
        this.probeExecutor = Executors.newFixedThreadPool(targets.size());
    }

    public final synchronized void requestProbe() {
        // Posts a kind-1 ProbeTask, which runs a round as kind 3 with the 15 s timeout, but not
        // once stopped or already connected.
        if (stopped || connected) return;
        probeHandler.post(new ProbeTask(this, 1));
    }

    public final synchronized void scheduleNextProbe() {
        if (stopped || !enabled) return;
        // Removes the earlier delayed round first, so rescheduling replaces it rather than adding
        // a second.
        TaskRunnable pp = pendingProbe;
        if (pp != null) {
            probeHandler.removeCallbacks(pp);
            pendingProbe = null;
        }
        // Delay is 30 s while connected and 300 ms right after a failed round. Otherwise it is 5
        // min if the last round began at least 2 min ago, else 30 s. Example: not connected, last
        // round ok and 150000 ms ago gives 300000 ms.
        long interval;
        if (connected) {
            interval = 30000;
        } else if (!lastResultOk) {
            interval = 300;
        } else {
            long now = SystemClock.uptimeMillis();
            interval = now - lastProbeTime >= 120000 ? 300000 : 30000;
        }
        TaskRunnable newPending = new TaskRunnable(3, this);
        pendingProbe = newPending;
        probeHandler.postDelayed(newPending, interval);
    }

    public final void runProbe(int kind, Runnable runnable) {
        // The busy check and the flag set share one lock, so rounds never overlap.
        synchronized (this) {
            if (probing || stopped) {
                probeHandler.post(runnable);
                return;
            }
            probing = true;
        }
        // Kinds 1 and 3 wait up to 15 s; other kinds wait 2 s.
        int timeoutMs = (kind == 1 || kind == 3) ? 15000 : 2000;
        long now = SystemClock.uptimeMillis();
        ExecutorCompletionService ecs = new ExecutorCompletionService(probeExecutor);
        ArrayList futures = new ArrayList(targets.size());
        try {
            for (ProbeTarget target : targets) {
                futures.add(ecs.submit(new TaskCallable(timeoutMs, 1, target)));
            }
        } catch (RejectedExecutionException e) {
            // If the pool refuses a task, the probes already submitted are cancelled and the round
            // ends without a report.
            for (Future future : (ArrayList<Future>) futures) {
                future.cancel(true);
            }
            synchronized (this) {
                probing = false;
                return;
            }
        }
        ArrayList failures = new ArrayList();
        long deadline = now + timeoutMs;
        ProbeResult firstOk = null;
        int remaining = targets.size();
        // Wait for the first successful probe, collecting failures until the deadline
        while (true) {
            if (remaining > 0) {
                // Each poll waits only for what is left of the shared deadline, so the whole wait
                // stays within timeoutMs of the start.
                long timeLeft = Math.max(0L, deadline - SystemClock.uptimeMillis());
                try {
                    Future done = ecs.poll(timeLeft, TimeUnit.MILLISECONDS);
                    // A null poll means the deadline passed with no further result.
                    if (done == null) {
                        break;
                    }
                    ProbeResult result = (ProbeResult) done.get();
                    if (result.ok) {
                        firstOk = result;
                        break;
                    }
                    failures.add(result);
                    remaining--;
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag and stops waiting; the round is then reported
                    // from whatever has arrived.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    // A probe that threw is recorded as a placeholder failure so the count of
                    // remaining probes still drops.
                    failures.add(new ProbeResult(4, 0L, "?", false));
                    remaining--;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                break;
            }
        }
        // Cancels the probes still running once the wait ends, so slow targets do not hold pool
        // threads.
        for (Future future : (ArrayList<Future>) futures) {
            future.cancel(true);
        }
        ProbeRoundResult roundResult;
        if (firstOk != null) {
            roundResult = new ProbeRoundResult(true, firstOk.elapsedMs, 0, firstOk.url, 1, kind);
        } else {
            // With no success, reports the last failure seen. If nothing arrived before the
            // deadline, it builds a failure naming the last target, so the reported failure count
            // is at least 1.
            ProbeResult lastFailure = failures.isEmpty()
                ? new ProbeResult(1, 0L, targets.get(targets.size() - 1).url, false)
                : (ProbeResult) failures.get(failures.size() - 1);
            roundResult = new ProbeRoundResult(false, 0L, lastFailure.status, lastFailure.url, Math.max(failures.size(), 1), kind);
        }
        synchronized (this) {
            // These values drive scheduleNextProbe: a failed round makes the next delay 300 ms.
            lastResultOk = roundResult.ok;
            lastProbeTime = now;
            probing = false;
        }
        try {
            MultiCallback ml = listener;
            // The listener's first and second are passed on to the plugin with the result. An
            // exception there is only logged, so the follow-up below still runs.
            VpnPlugin.handleProbeResultTask((VpnPlugin) ml.first, (String) ml.second, roundResult);
        } catch (Exception e) {
            log.log(Level.WARNING, "probe listener threw", e);
        }
        probeHandler.post(runnable);
    }

    /**
     * A change reschedules only when a round is already pending, so the new interval applies at
     * once.
     */
    public final synchronized void setConnected(boolean connected) {
        if (stopped) return;
        if (this.connected == connected) return;
        this.connected = connected;
        if (pendingProbe != null) {
            scheduleNextProbe();
        }
    }

    public final synchronized void setEnabled(boolean enabled) {
        if (stopped) return;
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        // Enabling posts a kind-0 ProbeTask, which starts an immediate round with the 2 s timeout.
        // Disabling drops the pending round, and scheduleNextProbe stops queuing more while
        // disabled.
        if (enabled) {
            probeHandler.post(new ProbeTask(this, 0));
        } else {
            TaskRunnable pp = pendingProbe;
            if (pp != null) {
                probeHandler.removeCallbacks(pp);
                pendingProbe = null;
            }
        }
    }
}
