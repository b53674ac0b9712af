// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an executor that hands each task to the wrapped service.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class jx implements Executor {
    public final ExecutorService a;

    public jx(ExecutorService service) {
        this.a = service;
    }

    @Override
    public void execute(Runnable task) {
        a.execute(task);
    }
}
