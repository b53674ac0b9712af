// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes its continuation through the dispatcher.
package dispatched;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatchedCallback implements Continuation {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;

    public DispatchedCallback(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Always dispatches, unlike kotlinx.coroutines, which resumes in place when
        // isDispatchNeeded returns false.
        dispatcher.dispatch(getContext(), () -> continuation.resumeWith(result));
    }
}
