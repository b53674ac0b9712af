// Stand-in for WorkManager's OperationImpl: the operation's state and its future.
package work;

import androidx.lifecycle.MutableLiveData;
import futures.ListenableResult;

public class OperationResult {
    public final MutableLiveData state;
    public final ListenableResult future;

    public OperationResult(MutableLiveData state, ListenableResult future) {
        this.state = state;
        this.future = future;
    }
}
