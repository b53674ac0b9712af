/*
 * Immutable snapshot handed to VpnPlugin.handleProbeResultTask, which sends each field to the web
 * layer. elapsedMs goes out as latencyMs; the other fields keep their own names.
 */
package app.vpn;

/**
 * The outcome of one probe round over all targets, as reported to the listener. kind is the probe
 * kind passed to ProbeScheduler.runProbe.
 */
public final class ProbeRoundResult {
    public final boolean ok;
    public final long elapsedMs;
    public final int status;
    public final String url;
    public final int failures;
    public final int kind;

    public ProbeRoundResult(boolean ok, long elapsedMs, int status, String url, int failures, int kind) {
        this.ok = ok;
        this.elapsedMs = elapsedMs;
        this.status = status;
        this.url = url;
        this.failures = failures;
        this.kind = kind;
    }
}
