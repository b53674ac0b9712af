// Stand-in for AndroidX emoji2's shared Editable factory.
package text;

import android.text.Editable;

/**
 * newEditable is not overridden, so watcherClass never affects the result, unlike emoji2.
 */
public final class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class watcherClass;
}
