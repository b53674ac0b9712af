// Stand-in for kotlinx.coroutines' CoroutineDispatcher: the context's interceptor, running blocks where it chooses.
package dispatch;

import coroutines.ContextElement;
import coroutines.InterceptorKey;
import coroutines.SuspendContext;

public abstract class Dispatcher implements ContextElement {
    @Override
    public Object getKey() {
        return InterceptorKey.INSTANCE;
    }

    public abstract void dispatch(SuspendContext context, Runnable block);
}
