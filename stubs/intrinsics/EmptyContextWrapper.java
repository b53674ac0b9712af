// Stand-in for Kotlin's wrapper of a completion called without dispatch (empty context): passes the result on.
package intrinsics;

import coroutines.EmptyContext;
import coroutines.SuspendCallback;
import coroutines.SuspendContext;
import suspending.BaseResumable;

public class EmptyContextWrapper extends BaseResumable {
    public EmptyContextWrapper(SuspendCallback completion) {
        super(completion);
    }

    @Override
    public SuspendContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
