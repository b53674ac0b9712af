// Stand-in for Kotlin's ContinuationImpl: a step in its completion's context, caching its intercepted form.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumableImpl extends BaseResumable {
    public Continuation intercepted;

    protected ResumableImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}
