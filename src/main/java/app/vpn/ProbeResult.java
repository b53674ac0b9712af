/*
 * Immutable record of one probe. In TaskCallable, ok is true only together with status 0, and
 * elapsedMs is whole milliseconds counted from before the connection opens.
 */
package app.vpn;

/**
 * The outcome of probing one target. status: 0 ok, 1 timed out, 2 HTTP error, 3 I/O error, 4 the
 * probe task threw.
 */
public final class ProbeResult {
    public final int status;
    public final long elapsedMs;
    public final String url;
    public final boolean ok;

    public ProbeResult(int status, long elapsedMs, String url, boolean ok) {
        this.status = status;
        this.elapsedMs = elapsedMs;
        this.url = url;
        this.ok = ok;
    }
}
