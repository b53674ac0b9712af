// Stand-in for Kotlin's Intrinsics: non-null checks.
package check;

public final class Checks {
    public static void notNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
