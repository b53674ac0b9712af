// Stand-in for Sentry's breadcrumb callback type (io.sentry.l5), as TaggedAdapter implements it.
package io.sentry;

public interface l5 {
    /** Returns the breadcrumb to keep, or null to drop it. */
    Breadcrumb c(Breadcrumb breadcrumb, Hint hint);
}
