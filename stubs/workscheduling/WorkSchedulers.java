// Stand-in for WorkManager (androidx.work.impl.Schedulers): hands the database's pending work to the schedulers.
package workscheduling;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workconfig.WorkConfig;

public final class WorkSchedulers {
    /** The stand-in database keeps no pending work, so there is nothing to hand on. */
    public static void schedule(WorkConfig config, WorkDatabase database, List schedulers) {
    }
}
