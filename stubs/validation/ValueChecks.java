// Stand-in for Kotlin's null check of an enum argument kept as an int (0 stands for null).
package validation;

public final class ValueChecks {
    public static void checkValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
