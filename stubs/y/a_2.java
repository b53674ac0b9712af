// Stand-in for Compose's ComposableLambda (y.a_2): a content block that the Glance stand-in runs.
package y;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Both run methods always pass 0 as changed, where Compose's ComposableLambda passes on the
 * caller's flags.
 */
public final class a_2 {
    public final Object block;

    public a_2(Object block) {
        this.block = block;
    }

    /** Runs a block that takes (composer, changed). */
    @SuppressWarnings("unchecked")
    public void run(s.u_2 composer) {
        ((Function2<Object, Object, Object>) block).invoke(composer, 0);
    }

    /** Runs a block that takes (scope, composer, changed). */
    @SuppressWarnings("unchecked")
    public void run(Object scope, s.u_2 composer) {
        ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, 0);
    }
}
