// Stand-in for Sentry (io.sentry, obfuscated c5_2): the log level as the merged serializer names it (see SentryLevel).
package io.sentry;

public enum c5_2 {
    ERROR
}
