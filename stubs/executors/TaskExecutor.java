// Stand-in for WorkManager's TaskExecutor: where background work runs.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
