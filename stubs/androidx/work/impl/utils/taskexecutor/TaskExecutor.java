// Stand-in for WorkManager's TaskExecutor: where background work runs.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
