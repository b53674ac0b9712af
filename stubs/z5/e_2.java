// Stand-in for Glance's GlanceTheme (z5.e_2.a): runs the content; the colours are not used.
package z5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    /**
     * The real GlanceTheme makes these colors available to the content.
     */
    public static void a(Object colors, Function0<Unit> content) {
        content.invoke();
    }
}
