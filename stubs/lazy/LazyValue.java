// Stand-in for Kotlin's lazy: runs the initializer once, on first use.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue {
    public Function0 initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }
}
