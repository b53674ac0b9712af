// Stand-in for Glance's GlanceModifier companion (k1.l_2.a, the empty modifier) and combined modifiers.
package k1;

import java.util.List;

public final class l_2 implements n_2 {
    public static final l_2 a = new l_2(List.of());

    public final List<Object> elements;

    public l_2(List<Object> elements) {
        this.elements = elements;
    }

    /** A modifier of one element, such as "fillMaxSize" or a click action. */
    public static l_2 of(Object element) {
        return new l_2(List.of(element));
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
