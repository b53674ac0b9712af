/*
 * Measures one probe request and turns each I/O outcome into a ProbeResult instead of an
 * exception: 0 for an answer below 400, 2 for 400 and up, 1 for a timeout, 3 for any other I/O
 * error. Timing starts before the connection opens. Because getResponseCode does the lookup,
 * connect and wait for the status line, elapsedMs covers all three.
 */
package app.callables;

import app.vpn.ProbeResult;
import app.vpn.ProbeTarget;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Kind 1 probes one target: a GET with timeoutMs for connecting and reading, ok on any answer
 * below 400. The system property "alroren.probe.url", when set, replaces the target's URL.
 */
public final class TaskCallable implements Callable<ProbeResult> {
    public final int timeoutMs;
    public final int kind;
    public final ProbeTarget target;

    public TaskCallable(int timeoutMs, int kind, ProbeTarget target) {
        this.timeoutMs = timeoutMs;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ProbeResult call() {
        String url = System.getProperty("alroren.probe.url", target.url);
        long start = System.nanoTime();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // Redirects are not followed, so a 3xx answer is itself the result and counts as ok,
            // being below 400.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            long elapsed = (System.nanoTime() - start) / 1000000;
            return code < 400 ? new ProbeResult(0, elapsed, url, true) : new ProbeResult(2, elapsed, url, false);
        } catch (SocketTimeoutException e) {
            return new ProbeResult(1, (System.nanoTime() - start) / 1000000, url, false);
        } catch (IOException e) {
            return new ProbeResult(3, (System.nanoTime() - start) / 1000000, url, false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
