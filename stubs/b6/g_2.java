// Stand-in for Glance's Spacer (b6.g_2.c).
package b6;

public final class g_2 {
    public static void c(k1.n_2 modifier, s.u_2 composer, int changed) {
        composer.emit("Spacer", modifier, null);
    }
}
