// Stand-in for Sentry (io.sentry.transport, obfuscated p_2): a transport part that holds no state here.
package io.sentry.transport;

public class p_2 {
}
