// Stand-in for Sentry (io.sentry): event and log levels.
package io.sentry;

public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL;

    /** The level's name as an event's "level" field writes it. */
    public String apiName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
