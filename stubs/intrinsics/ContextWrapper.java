// Stand-in for Kotlin's wrapper of a completion called without dispatch: passes the result on in the given context.
package intrinsics;

import coroutines.SuspendCallback;
import coroutines.SuspendContext;

public class ContextWrapper extends EmptyContextWrapper {
    public final SuspendContext context;

    public ContextWrapper(SuspendCallback completion, SuspendContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public SuspendContext getContext() {
        return context;
    }
}
