// Stand-in for Kotlin's unintercepted coroutine of a block, in the completion's context.
package intrinsics;

import coroutines.SuspendCallback;
import coroutines.SuspendContext;

import kotlin.jvm.functions.Function2;

public class ContextStarter extends EmptyContextStarter {
    public final SuspendContext context;

    public ContextStarter(SuspendCallback completion, SuspendContext context, Function2 block, Object receiver) {
        super(completion, receiver, block);
        this.context = context;
    }

    @Override
    public SuspendContext getContext() {
        return context;
    }
}
