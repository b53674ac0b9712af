// Stand-in for Sentry (io.sentry, obfuscated a2_2): JsonSerializable, an object that writes itself as JSON.
package io.sentry;

public interface a2_2 {
    void serialize(io.sentry.internal.debugmeta.c_2 writer, ILogger logger);
}
