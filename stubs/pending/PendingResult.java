// Stand-in for kotlinx.coroutines' CompletableDeferred: completes once with a value.
package pending;

public class PendingResult {
    public volatile boolean completed;
    public volatile Object value;

    /** Returns false when it was already completed. */
    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }
}
