// Stand-in for Kotlin's wrapper of a completion called without dispatch (empty context): passes the result on.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import suspending.BaseResumable;

public class EmptyContextWrapper extends BaseResumable {
    public EmptyContextWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
