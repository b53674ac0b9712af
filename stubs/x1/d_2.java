// Stand-in for Glance's Dimension.Expand (x1.d_2.a).
package x1;

public final class d_2 {
    public static final d_2 a = new d_2();

    @Override
    public String toString() {
        return "expand";
    }
}
