// Stand-in for AndroidX savedstate (SavedStateRegistry): providers by key and the restored bundle.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public final Object lock = new Object();
    public final Map<String, Object> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean allowingSavingState = true;
}
