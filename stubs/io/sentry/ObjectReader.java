// Stand-in for Sentry (io.sentry): reads one JSON value (JsonObjectReader's value reader).
package io.sentry;

public interface ObjectReader {
    Object e();
}
