// Stand-in for Kotlin's wrapper of a completion called without dispatch: passes the result on in the given context.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ContextWrapper extends EmptyContextWrapper {
    public final CoroutineContext context;

    public ContextWrapper(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
