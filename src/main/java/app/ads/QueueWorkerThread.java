/*
 * A worker thread whose behaviour depends on which constructor built it. The group-plus-name
 * constructor makes a lowest-priority thread that only waits until it is interrupted. The
 * name-only constructor makes a loop that takes timeout nodes under TimeoutNode.lock and calls
 * onTimedOut on each one. That loop ends when the taken node is TimeoutNode.head.
 */
package app.ads;

import android.os.Process;

import app.timeout.TimeoutNode;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {
    /**
     * Set to 0 by the group constructor and to 1 by the name-only constructor; run picks its
     * branch from this value and from nothing else.
     */
    public final int mode;

    public QueueWorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }

    public QueueWorkerThread(String name) {
        super(name);
        this.mode = 1;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Low-priority thread that just idles until interrupted.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        // interrupted: stop idling
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            // The lock is held only while taking a node and checking for the head;
                            // onTimedOut runs after unlock, so callbacks never run while holding
                            // it.
                            ReentrantLock reentrantLock = TimeoutNode.lock;
                            reentrantLock.lock();
                            TimeoutNode taskOrUnpark;
                            try {
                                taskOrUnpark = io.sentry.config.a_2.j();
                                // Reaching the head means there is nothing left to watch.
                                if (taskOrUnpark == TimeoutNode.head) {
                                    // Clearing head before returning leaves the shared state
                                    // marked with no watcher thread.
                                    TimeoutNode.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            // A null result means no node is due yet, so the loop simply goes
                            // round again.
                            if (taskOrUnpark != null) {
                                taskOrUnpark.onTimedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                        // keep watching after an interrupt
                    }
                }
        }
    }
}
