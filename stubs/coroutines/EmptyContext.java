// Stand-in for Kotlin's EmptyCoroutineContext.
package coroutines;

public final class EmptyContext implements SuspendContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object get(Object key) {
        return null;
    }
}
