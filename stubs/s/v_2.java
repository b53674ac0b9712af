// Stand-in for Compose's merged composition-local holder (s.v_2).
package s;

public final class v_2 {
    public static final n0_2<Object> a = new n0_2<>();
}
