// Stand-in for Kotlin's Continuation: resumed once with a result, in its context.
package coroutines;

public interface SuspendCallback {
    SuspendContext getContext();

    void resumeWith(Object result);
}
