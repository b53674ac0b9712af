/*
 * One Function1 whose behavior is chosen by kind: run a stored Function0, render collection
 * elements, render map entries, or complete a pending deferred.
 */
package app.util.iter;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.DisposableHandle;

import java.util.Map;

public final class ValueMapper implements Function1 {
    public final int kind;
    public final Object arg;

    public ValueMapper(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * This constructor always builds kind 3, keeping the deferred as arg.
     */
    public ValueMapper(CompletableDeferred pendingResult, DisposableHandle handle) {
        this.kind = 3;
        this.arg = pendingResult;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(input, "it");
                // The input is only null-checked; the result comes from the Function0 alone.
                return ((Function0) arg).invoke();
            case 1:
                // Identity rather than equals is compared, so a collection containing itself
                // prints as (this Collection) instead of recursing.
                return input == ((AbstractCollection) arg) ? "(this Collection)" : String.valueOf(input);
            case 2:
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullExpressionValue(entry, "it");
                AbstractMap map = (AbstractMap) arg;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Example: an entry whose key is "a" and whose value is the map itself renders as
                // a=(this Map).
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            // Any kind other than 0 to 2 completes the deferred in arg with null and returns Unit.
            default:
                ((CompletableDeferred) arg).complete(null);
                return Unit.INSTANCE;
        }
    }
}
