// Stand-in for Glance's RowScope (s1.t_2).
package s1;

public final class t_2 {
    /** defaultWeight: takes the width left in the row. */
    public k1.n_2 a() {
        return k1.l_2.of("defaultWeight");
    }
}
