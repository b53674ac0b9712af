// Stand-in for Glance's GlanceModifier (k1.n_2): an ordered list of modifier elements.
package k1;

import java.util.ArrayList;
import java.util.List;

public interface n_2 {
    default List<Object> elements() {
        return List.of(this);
    }

    /** then: this modifier followed by other. */
    default n_2 d(n_2 other) {
        List<Object> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new l_2(all);
    }
}
