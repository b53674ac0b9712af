// Stand-in for WorkManager's traced operation: runs the block on the executor inside a trace section, then sets state and future.
package work;

import androidx.work.Tracer;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import futures.FutureCompleter;
import futures.FutureResolver;

import kotlin.jvm.functions.Function0;

public class TracedOperationResolver implements FutureResolver {
    public final TaskExecutor executor;
    public final Tracer tracer;
    public final String label;
    public final Function0 block;
    public final MutableLiveData state;

    public TracedOperationResolver(TaskExecutor executor, Tracer tracer, String label, Function0 block, MutableLiveData state) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    /** State ends as "SUCCESS", or as the failure itself. */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        executor.execute(() -> {
            tracer.beginSection(label);
            try {
                block.invoke();
                // WorkManager records Operation.SUCCESS and a State.FAILURE wrapper, not this
                // string and the raw throwable.
                state.setValue("SUCCESS");
                completer.set("SUCCESS");
            } catch (Throwable e) {
                state.setValue(e);
                completer.setException(e);
            } finally {
                tracer.endSection();
            }
        });
        return label;
    }
}
