// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated z0): ViewModelStore, view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class z0 {
    public final LinkedHashMap<String, w0_2> map = new LinkedHashMap<>();

    public w0_2 get(String key) {
        return map.get(key);
    }

    public void put(String key, w0_2 viewModel) {
        map.put(key, viewModel);
    }
}
