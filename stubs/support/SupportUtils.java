// Stand-in for AndroidX core and futures helpers (Preconditions.checkNotNull, CallbackToFutureAdapter.getFuture).
package support;

import futures.FutureCompleter;
import futures.FutureResolver;
import futures.ListenableResult;

public final class SupportUtils {
    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Hands the resolver a completer and returns the future it fills; a resolver failure fails the future. */
    public static ListenableResult getFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        Object tag = null;
        try {
            tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return new ListenableResult(completer.future, tag);
    }
}
