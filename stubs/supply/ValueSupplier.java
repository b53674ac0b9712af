// Stand-in for Kotlin's Function0 giving a value.
package supply;

public interface ValueSupplier {
    Object get();
}
