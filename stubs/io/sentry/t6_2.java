// Stand-in for Sentry (io.sentry): an options-bound sampler configuration.
package io.sentry;

public class t6_2 {
}
