// Stand-in for AndroidX fragment's controller: its manager runs the pending operations when flushed.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentController {
    public final Manager manager = new Manager();

    public static class Manager {
        public final ArrayList<Runnable> pending = new ArrayList<>();

        public void flushPending() {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        }
    }
}
