// Stand-in for Kotlin's CoroutineContext.Element: a context of one element under its key.
package coroutines;

public interface ContextElement extends SuspendContext {
    Object getKey();

    @Override
    default Object get(Object key) {
        return getKey() == key ? this : null;
    }
}
