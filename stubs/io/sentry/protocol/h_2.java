// Stand-in for Sentry (io.sentry.protocol, obfuscated h_2): the feature flags of an event.
package io.sentry.protocol;

public class h_2 {
}
