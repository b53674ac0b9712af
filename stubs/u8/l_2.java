// Stand-in for Glance's size modifiers (u8.l_2) and Compose's sp (o).
package u8;

import k1.n_2;

public final class l_2 {
    /** fillMaxSize. */
    public static n_2 f(n_2 modifier) {
        return modifier.d(k1.l_2.of("fillMaxSize"));
    }

    /** fillMaxWidth. */
    public static n_2 g(n_2 modifier) {
        return modifier.d(k1.l_2.of("fillMaxWidth"));
    }

    /** GlanceModifier.width(dp). */
    public static n_2 E(float dp) {
        return k1.l_2.of("width=" + dp);
    }

    /** height(dp). */
    public static n_2 q(n_2 modifier, float dp) {
        return modifier.d(k1.l_2.of("height=" + dp));
    }

    /** A text size in sp. */
    public static long o(float sp) {
        // This truncates, so 12.5f gives 12; Compose instead packs the float's bits with an sp
        // unit flag.
        return (long) sp;
    }
}
