// Stand-in for Kotlin's BaseContinuationImpl: runs its step on resume and hands the outcome to its completion.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class BaseResumable implements Continuation {
    /** What a step returns when it has suspended rather than finished. */
    public static final Object SUSPENDED = new Object();

    public final Continuation completion;

    protected BaseResumable(Continuation completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public void resumeWith(Object result) {
        // Unlike Kotlin, an exception thrown here reaches the caller instead of failing the
        // completion.
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
