// Stand-in for Kotlin's Function1.
package function;

public interface Transform {
    Object apply(Object value);
}
