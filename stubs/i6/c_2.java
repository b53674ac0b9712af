// Stand-in for Glance's Box (a), Text (b) and actionParametersOf (o), run by the Glance stand-in.
package i6;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    /**
     * Ignores alignment, unlike Glance's Box, which aligns content by it.
     */
    public static void a(k1.n_2 modifier, s1.c_2 alignment, y.a_2 content, s.u_2 composer, int changed, int defaults) {
        composer.emit("Box", modifier, () -> content.run(composer));
    }

    public static void a(k1.n_2 modifier, s1.c_2 alignment, Function0<Unit> content) {
        s.u_2.current.emit("Box", modifier, content::invoke);
    }

    public static void a(k1.n_2 modifier, Function0<Unit> content) {
        a(modifier, s1.c_2.d, content);
    }

    /**
     * Ignores maxLines, unlike Glance's Text, which caps lines.
     */
    public static void b(String text, k1.n_2 modifier, w1.f_2 style, int maxLines, s.u_2 composer, int changed, int defaults) {
        s.u_2.Node node = composer.emit("Text", modifier, null);
        node.props.put("text", "\"" + text + "\"");
        node.props.put("color", style.color);
        node.props.put("size", style.fontSize);
        if (style.fontWeight != null) node.props.put("weight", style.fontWeight);
    }

    public static Map<String, Object> o() {
        return Map.of();
    }
}
