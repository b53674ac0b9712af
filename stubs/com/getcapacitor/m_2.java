// Stand-in for merged library lambdas (com.getcapacitor): a kind and the one value it captured (j); kind 4 completes a future from a deferred result.
package com.getcapacitor;

import dispatch.AsyncResult;

import futures.FutureCompleter;
import futures.FutureResolver;

public class m_2 implements FutureResolver {
    public final int i;
    public final Object j;

    public m_2(int kind, Object value) {
        this.i = kind;
        this.j = value;
    }

    /** Kind 4: the completer gets the deferred result's value or error once it completes. */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        AsyncResult deferred = (AsyncResult) j;
        deferred.invokeOnCompletion(() -> {
            if (deferred.error != null) {
                completer.setException(deferred.error);
            } else {
                completer.set(deferred.value);
            }
        });
        return deferred;
    }
}
