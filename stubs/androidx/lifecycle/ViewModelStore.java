// Stand-in for AndroidX lifecycle (androidx.lifecycle): ViewModelStore, view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public ViewModel get(String key) {
        return map.get(key);
    }

    /**
     * A replaced model isn't cleared, unlike AndroidX.
     */
    public void put(String key, ViewModel viewModel) {
        map.put(key, viewModel);
    }
}
