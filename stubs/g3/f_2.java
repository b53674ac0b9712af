// Stand-in for Glance's clickable modifier (g3.f_2.g) and Compose's rememberComposableLambda (g3.f_2.h).
package g3;

public final class f_2 {
    public static k1.n_2 g(k1.n_2 modifier, Object action) {
        return modifier.d(k1.l_2.of(action));
    }

    public static y.a_2 h(s.u_2 composer, int key, Object block) {
        return new y.a_2(block);
    }
}
