// Stand-in for a Dagger-style provider (merged): provides a value.
package source;

public interface ValueSource {
    Object provide();
}
