// Stand-in for DataStore's MutablePreferences: preferences that can be set until frozen.
package androidx.datastore.preferences.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends d1.b_2 {
    public final AtomicBoolean frozen = new AtomicBoolean(false);

    public MutablePreferences(Map<d1.d_2<?>, Object> map) {
        super(map);
    }

    public <T> void set(d1.d_2<T> key, T value) {
        if (frozen.get()) throw new IllegalStateException("preferences are frozen");
        map.put(key, value);
    }
}
