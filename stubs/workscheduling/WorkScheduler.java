// Stand-in for WorkManager (androidx.work.impl.Scheduler): something that runs work items at their time.
package workscheduling;

public interface WorkScheduler {
    void cancel(String workItemId);
}
