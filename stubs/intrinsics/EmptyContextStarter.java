// Stand-in for Kotlin's unintercepted coroutine of a block (empty context): the first resume runs the block, the next passes its result on.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import suspending.BaseResumable;

public class EmptyContextStarter extends BaseResumable {
    public final Object receiver;
    public final Function2 block;
    public int label;

    public EmptyContextStarter(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A resume after the second returns the result here; Kotlin's version throws
        // IllegalStateException instead.
        if (label++ == 0) {
            return block.invoke(receiver, this);
        }
        return result;
    }
}
