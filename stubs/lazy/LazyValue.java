// Stand-in for Kotlin's lazy: runs the initializer once, on first use.
package lazy;

import functions.Thunk;

public class LazyValue {
    public Thunk initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyValue(Thunk initializer) {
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
