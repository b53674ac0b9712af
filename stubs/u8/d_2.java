// Stand-in for Compose's DpSize factory (u8.d_2.a) and Glance's Row (u8.d_2.b), run by the Glance stand-in.
package u8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    public static e0.b_2 a(float width, float height) {
        return new e0.b_2(width, height);
    }

    public static void b(k1.n_2 modifier, int verticalAlignment, y.a_2 content, s.u_2 composer, int changed, int defaults) {
        // verticalAlignment is ignored, unlike Glance's Row, which aligns its children by it.
        composer.emit("Row", modifier, () -> content.run(new s1.t_2(), composer));
    }

    public static void b(k1.n_2 modifier, Function0<Unit> content) {
        s.u_2.current.emit("Row", modifier, content::invoke);
    }
}
