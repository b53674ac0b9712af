// Stand-in for Kotlin's CoroutineContext: elements found by key.
package coroutines;

public interface SuspendContext {
    Object get(Object key);
}
