// Stand-in for Kotlin's appendElement: writes one element of a joined string.
package format;

import kotlin.jvm.functions.Function1;

public final class ElementAppender {
    public static void appendElement(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element);
        }
    }
}
