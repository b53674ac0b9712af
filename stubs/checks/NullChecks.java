// Stand-in for Kotlin's intrinsics (null checks and equality).
package checks;

public final class NullChecks {
    public static void requireNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
