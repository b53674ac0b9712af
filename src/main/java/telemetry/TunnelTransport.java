package telemetry;

import app.compat.TunnelTask;

import io.sentry.RequestDetails;
import io.sentry.transport.ITransport;
import io.sentry.SentryOptions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The app's own error-report transport: each envelope is cached, then posted to the telemetry
 * tunnel by TunnelTask's default case, one at a time on the transport's worker thread.
 */
public final class TunnelTransport implements ITransport {
    public final SentryOptions options;
    public final RequestDetails requestDetails;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "telemetry-tunnel");
        thread.setDaemon(true);
        return thread;
    });

    public TunnelTransport(SentryOptions options, RequestDetails requestDetails) {
        this.options = options;
        this.requestDetails = requestDetails;
    }

    @Override
    public void send(io.sentry.internal.debugmeta.c_2 envelope) {
        io.sentry.cache.EnvelopeCache cache = options.getEnvelopeDiskCache();
        cache.store(envelope);
        executor.execute(new TunnelTask(this, envelope.toBytes(), false, cache, envelope));
    }

    @Override
    public void flush(long timeoutMillis) {
        try {
            executor.submit(() -> { }).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            // Whatever is still queued stays in the envelope cache.
        }
    }
}
