// Stand-in for WorkManager's OperationImpl: the operation's state and its future.
package work;

import androidx.lifecycle.e0_2;
import futures.ListenableResult;

public class OperationResult {
    public final e0_2 state;
    public final ListenableResult future;

    public OperationResult(e0_2 state, ListenableResult future) {
        this.state = state;
        this.future = future;
    }
}
