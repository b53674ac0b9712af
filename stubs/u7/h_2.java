// Stand-in for Kotlin's Intrinsics (u7.h_2): hands on to kotlin.jvm.internal.Intrinsics.
package u7;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
