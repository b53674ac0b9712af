// Stand-in for WorkManager (androidx.work.impl.model.WorkSpec): one unit of scheduled work, by id.
package androidx.work.impl.model;

public class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
