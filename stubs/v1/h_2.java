// Stand-in for Glance's PreferencesGlanceStateDefinition (v1.h_2.a): each widget's state, in memory.
package v1;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class h_2 {
    public static final h_2 a = new h_2();

    public final Map<Integer, MutablePreferences> states = new ConcurrentHashMap<>();

    public MutablePreferences state(m1.c_2 glanceId) {
        // Glance itself keeps this state in a preferences DataStore file on disk.
        return states.computeIfAbsent(glanceId.a, id -> new MutablePreferences(new HashMap<>()));
    }
}
