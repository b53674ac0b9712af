// Stand-in for AndroidX concurrent futures (CallbackToFutureAdapter.Completer): completes its future.
package futures;

public class FutureCompleter {
    public PendingFuture future = new PendingFuture();

    /**
     * All three return true even when already done; AndroidX then returns false.
     */
    public boolean set(Object value) {
        future.finish(value, null, false);
        return true;
    }

    public boolean setException(Throwable error) {
        future.finish(null, error, false);
        return true;
    }

    public boolean setCancelled() {
        future.finish(null, null, true);
        return true;
    }
}
