// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes its continuation through the dispatcher.
package dispatched;

import coroutines.SuspendCallback;
import coroutines.SuspendContext;
import dispatch.Dispatcher;

public class DispatchedCallback implements SuspendCallback {
    public final Dispatcher dispatcher;
    public final SuspendCallback continuation;

    public DispatchedCallback(Dispatcher dispatcher, SuspendCallback continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public SuspendContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatcher.dispatch(getContext(), () -> continuation.resumeWith(result));
    }
}
