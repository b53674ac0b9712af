// Stand-in for WorkManager (androidx.work.impl.model.WorkSpec): one unit of scheduled work, by id.
package workitem;

public class WorkItem {
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
