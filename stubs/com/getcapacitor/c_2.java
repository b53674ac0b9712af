// Stand-in for AndroidX concurrent futures (merged into com.getcapacitor): runs a block for a completer unless cancelled.
package com.getcapacitor;

import futures.FutureCompleter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public class c_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final Function0 block;

    public c_2(AtomicBoolean cancelled, FutureCompleter completer, Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable th) {
            completer.setException(th);
        }
    }
}
