// Stand-in for Kotlin's unintercepted coroutine of a block, in the completion's context.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextStarter extends EmptyContextStarter {
    public final CoroutineContext context;

    public ContextStarter(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, receiver, block);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
