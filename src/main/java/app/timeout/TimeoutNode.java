/*
 * Every node shares one static lock and its single condition, whichever queue position it holds.
 * onTimedOut is empty in this class, so a plain TimeoutNode that times out has no effect of its
 * own.
 */
package app.timeout;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A watched timeout in a queue ordered by deadline; head is the queue's sentinel, null while no
 * watcher runs.
 */
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static TimeoutNode head;

    public TimeoutNode next;
    /** System.nanoTime() at which this node times out. */
    public long deadline;

    public void onTimedOut() {
    }
}
