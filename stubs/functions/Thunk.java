// Stand-in for Kotlin's function types (Function0): a block with no arguments.
package functions;

public interface Thunk {
    Object invoke();
}
