// Stand-in for AndroidX concurrent futures: sets a shared flag when run (the future was cancelled).
package exec;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
