// Stand-in for Kotlin's function types (Function2): a block of two arguments.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
