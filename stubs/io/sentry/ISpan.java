// Stand-in for Sentry (io.sentry): a span or transaction (ISpan/ITransaction).
package io.sentry;

public interface ISpan {
}
