// Stand-in for Sentry's feature-flag buffer type (io.sentry.featureflags.b_2), as TaggedAdapter implements it.
package io.sentry.featureflags;

public interface b_2 {
    b_2 clone_2();

    io.sentry.protocol.h_2 f();
}
