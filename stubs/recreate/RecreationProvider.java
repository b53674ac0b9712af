// Stand-in for AndroidX savedstate (Recreator.SavedStateProvider): names of classes to recreate.
package recreate;

import java.util.LinkedHashSet;
import java.util.Set;

public class RecreationProvider {
    public final Object registry;
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreationProvider(Object registry) {
        this.registry = registry;
    }
}
