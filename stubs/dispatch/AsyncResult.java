// Stand-in for kotlinx.coroutines' Deferred: a result that completes once and then runs its handlers.
package dispatch;

import java.util.ArrayList;
import java.util.List;

public class AsyncResult {
    public Object value;
    public Throwable error;
    public boolean done;
    private final List<Runnable> handlers = new ArrayList<>();

    public void complete(Object value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable error) {
        finish(null, error);
    }

    /**
     * Handlers get no cause and nothing to dispose, unlike kotlinx.coroutines, which passes the
     * cause and returns a DisposableHandle.
     */
    public void invokeOnCompletion(Runnable handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    private void finish(Object value, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            this.value = value;
            this.error = error;
            done = true;
            toRun = new ArrayList<>(handlers);
        }
        for (Runnable handler : toRun) {
            handler.run();
        }
    }
}
