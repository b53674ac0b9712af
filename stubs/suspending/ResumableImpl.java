// Stand-in for Kotlin's ContinuationImpl: a step in its completion's context, caching its intercepted form.
package suspending;

import coroutines.SuspendCallback;
import coroutines.SuspendContext;

public abstract class ResumableImpl extends BaseResumable {
    public SuspendCallback intercepted;

    protected ResumableImpl(SuspendCallback completion) {
        super(completion);
    }

    @Override
    public SuspendContext getContext() {
        return completion.getContext();
    }
}
