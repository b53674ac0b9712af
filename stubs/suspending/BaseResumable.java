// Stand-in for Kotlin's BaseContinuationImpl: runs its step on resume and hands the outcome to its completion.
package suspending;

import coroutines.SuspendCallback;

public abstract class BaseResumable implements SuspendCallback {
    /** What a step returns when it has suspended rather than finished. */
    public static final Object SUSPENDED = new Object();

    public final SuspendCallback completion;

    protected BaseResumable(SuspendCallback completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    public SuspendCallback create(SuspendCallback completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
