// Stand-in for Sentry (io.sentry): SentryOptions, the settings an init takes, with its transport factory.
package io.sentry;

public class SentryOptions {
    public String dsn;
    public String release;
    public String environment = "production";
    public int connectionTimeoutMillis = 5000;
    public int readTimeoutMillis = 5000;
    public ITransportFactory transportFactory;
    /**
     * Always an EnvelopeCache here; Sentry's plain options start with a no-op envelope cache.
     */
    public final io.sentry.cache.EnvelopeCache envelopeDiskCache = new io.sentry.cache.EnvelopeCache();
    private Dsn parsedDsn;

    public String getDsn() { return dsn; }
    public void setDsn(String dsn) { this.dsn = dsn; parsedDsn = null; }
    public String getRelease() { return release; }
    public void setRelease(String release) { this.release = release; }
    public String getEnvironment() { return environment; }
    public void setEnvironment(String environment) { this.environment = environment; }
    public int getConnectionTimeoutMillis() { return connectionTimeoutMillis; }
    public void setConnectionTimeoutMillis(int millis) { connectionTimeoutMillis = millis; }
    public int getReadTimeoutMillis() { return readTimeoutMillis; }
    public void setReadTimeoutMillis(int millis) { readTimeoutMillis = millis; }
    public ITransportFactory getTransportFactory() { return transportFactory; }
    public void setTransportFactory(ITransportFactory factory) { transportFactory = factory; }
    public io.sentry.cache.EnvelopeCache getEnvelopeDiskCache() { return envelopeDiskCache; }

    public Dsn retrieveParsedDsn() {
        if (parsedDsn == null) {
            parsedDsn = new Dsn(dsn);
        }
        return parsedDsn;
    }

    /** Sentry's breadcrumb callback. */
    public interface BeforeBreadcrumbCallback {
        /** Returns the breadcrumb to keep, or null to drop it. */
        Breadcrumb execute(Breadcrumb breadcrumb, Hint hint);
    }
}
