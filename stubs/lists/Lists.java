// Stand-in for Kotlin's listOf(element).
package lists;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
