// Stand-in for AndroidX concurrent futures: the future a completer fills; runs listeners once done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingFuture {
    public Object value;
    public Throwable error;
    public boolean done;
    public boolean cancelled;
    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
        } else {
            listeners.add(new Object[] {listener, executor});
        }
    }

    public void finish(Object value, Throwable error, boolean cancelled) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancelled;
            done = true;
            toRun = new ArrayList<>(listeners);
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
