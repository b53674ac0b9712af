// Stand-in for Sentry (io.sentry): makes the transport that the options name.
package io.sentry;

import io.sentry.transport.ITransport;

public interface ITransportFactory {
    ITransport create(SentryOptions options, RequestDetails requestDetails);
}
