// Stand-in for Sentry (io.sentry): JsonSerializable, an object that writes itself as JSON.
package io.sentry;

public interface JsonSerializable {
    void serialize(io.sentry.internal.debugmeta.c_2 writer, ILogger logger);
}
