// Stand-in for Glance's SizeMode.Responsive (m1.o1_2): the sizes the widget is drawn at.
package m1;

import java.util.Set;

public final class o1_2 {
    public final Set<e0.b_2> sizes;

    public o1_2(Set<e0.b_2> sizes) {
        this.sizes = sizes;
    }
}
