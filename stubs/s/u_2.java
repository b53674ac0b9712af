// Stand-in for Compose's Composer (s.u_2), driven by the Glance stand-in: records the element tree that the content emits.
package s;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Compose's Composer, it keeps no slot table: the group methods do nothing, and emit builds
 * a plain Node tree.
 */
public final class u_2 {
    /** The composer of the render running now; Kotlin content, which gets no composer passed, emits here. */
    public static u_2 current;
    /** Context used to print resource names. */
    public static Context names;

    public final Node root = new Node("Root", k1.l_2.a);
    private Node parent = root;

    /** getSkipping: this renderer never skips. */
    public boolean r() {
        return false;
    }

    /** skipToGroupEnd. */
    public void G() {
    }

    /** startReplaceableGroup. */
    public void K(int key) {
    }

    /** endReplaceableGroup. */
    public void m(boolean changed) {
    }

    /** Adds an element under the current one and runs its children inside it. */
    public Node emit(String type, k1.n_2 modifier, Runnable children) {
        Node node = new Node(type, modifier == null ? k1.l_2.a : modifier);
        parent.children.add(node);
        if (children != null) {
            Node outer = parent;
            parent = node;
            try {
                children.run();
            } finally {
                parent = outer;
            }
        }
        return node;
    }

    /** Name of a resource id, such as "widget_shield", or the number when it has none. */
    public static String name(int resId) {
        try {
            return names.getResources().getResourceEntryName(resId);
        } catch (RuntimeException e) {
            return String.valueOf(resId);
        }
    }

    /** One element the widget shows: Box, Row, Column, Image, Text or Spacer. */
    public static final class Node {
        public final String type;
        public final k1.n_2 modifier;
        public final Map<String, Object> props = new LinkedHashMap<>();
        public final List<Node> children = new ArrayList<>();

        Node(String type, k1.n_2 modifier) {
            this.type = type;
            this.modifier = modifier;
        }

        /** This element and every element under it of the given type, in drawing order. */
        public List<Node> all(String type) {
            List<Node> found = new ArrayList<>();
            if (this.type.equals(type)) found.add(this);
            for (Node child : children) found.addAll(child.all(type));
            return found;
        }

        /** The click action set on this element, or null. */
        public Object action() {
            for (Object element : modifier.elements()) {
                if (element instanceof n1.d_2 || element instanceof n1.e_2) return element;
            }
            return null;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            print(sb, "");
            return sb.toString();
        }

        private void print(StringBuilder sb, String indent) {
            sb.append(indent).append(type);
            for (Map.Entry<String, Object> e : props.entrySet()) {
                sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
            }
            if (!modifier.elements().isEmpty()) sb.append(" ").append(modifier.elements());
            sb.append('\n');
            for (Node child : children) child.print(sb, indent + "  ");
        }
    }
}
