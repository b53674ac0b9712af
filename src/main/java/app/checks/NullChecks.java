package app.checks;

/** Null checks for values that must be present. */
public final class NullChecks {
    public static void checkNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
