// Stand-in for Sentry (io.sentry, obfuscated h4_2): a debounced online state; x(online) records it and tells the listener c.
package io.sentry;

import java.util.function.Consumer;

public class h4_2 {
    /** Whether a network is present now. */
    public boolean a;
    /** The owner, whose handler (j) runs the delayed offline report. */
    public Object b;
    /** Listener (a Consumer of Boolean) told each reported state. */
    public Object c;
    /** The last reported state (Boolean), null before the first. */
    public Object d;
    /** The pending delayed report's canceller, null when none is pending. */
    public Object e;

    @SuppressWarnings("unchecked")
    public void x(boolean online) {
        d = online;
        if (c != null) {
            ((Consumer<Boolean>) c).accept(online);
        }
    }
}
