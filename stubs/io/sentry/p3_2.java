// Stand-in for Sentry (io.sentry): a callback given the scope's propagation context (IWithPropagationContext).
package io.sentry;

import propagation.TraceContext;

public interface p3_2 {
    void g(TraceContext context);
}
