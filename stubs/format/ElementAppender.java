// Stand-in for Kotlin's appendElement: writes one element of a joined string.
package format;

public final class ElementAppender {
    public static void appendElement(StringBuilder sb, Object element, function.Transform transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.apply(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element);
        }
    }
}
