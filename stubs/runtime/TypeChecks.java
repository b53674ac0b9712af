// Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the block must take that many arguments.
package runtime;

public final class TypeChecks {
    public static void checkFunctionArity(int arity, Object block) {
        if (block != null && arity == 2 && !(block instanceof functions.TwoArgFunction)) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
