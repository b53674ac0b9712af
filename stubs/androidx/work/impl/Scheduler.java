// Stand-in for WorkManager (androidx.work.impl.Scheduler): something that runs work items at their time.
package androidx.work.impl;

public interface Scheduler {
    void cancel(String workItemId);
}
