// Stand-in for a value supplier (Kotlin Lazy-style).
package values;

public interface ValueSource {
    Object getValue();
}
