// Stand-in for WorkManager's OperationImpl: the operation's state and its future.
package androidx.work.impl;

import androidx.lifecycle.MutableLiveData;
import futures.ListenableResult;

public class OperationImpl {
    public final MutableLiveData state;
    public final ListenableResult future;

    public OperationImpl(MutableLiveData state, ListenableResult future) {
        this.state = state;
        this.future = future;
    }
}
