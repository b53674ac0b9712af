// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda): a block with its arity.
package lambda;

import functions.Thunk;

public abstract class BaseLambda implements Thunk {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
