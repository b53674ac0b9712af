/*
 * Supplies one object per kind code each time c() is called. Most kinds build a new instance,
 * while kinds 0, 8, 10 and 11 use executors held in static kx fields, and kind 5 returns a shared
 * holder instance. Kinds 8 and 11 return the same kx.f executor. Any kind above 18, or below 0,
 * builds an e21.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class oo0 implements gs1 {
    public final int a;

    public oo0(int kind) {
        this.a = kind;
    }

    @Override // com.google.android.gms.internal.ads.gs1
    public final Object c() {
        switch (this.a) {
            case 0:
                jx executor = kx.a;
                gr.H(executor);
                return new pm0(executor, 5);
            case 1:
                return new iq0();
            case 2:
                return new hq0();
            case 3:
                oq0 cryptoComponent = new oq0();
                // A GeneralSecurityException from z91.a() is logged and reported, but the oq0 is
                // returned either way, so callers get an instance even when setup failed.
                try {
                    z91.a();
                    return cryptoComponent;
                } catch (GeneralSecurityException e) {
                    adutil.AdsClientLogger.warn("Failed to Configure Aead. ".concat(e.toString()));
                    v4.AdsRuntime.instance.exceptionReporter.report("CryptoUtils.registerAead", e);
                    return cryptoComponent;
                }
            case 4:
                return new pq0();
            case 5:
                return w5.ComponentHolder.instance;
            case 6:
                uq0 component = new uq0();
                component.a = null;
                return component;
            case 7:
                return new gr0();
            case 8:
                jx sharedExecutor = kx.f;
                gr.H(sharedExecutor);
                return sharedExecutor;
            case 9:
                ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                // With one core thread, at most one thread and an unbounded queue, tasks run in
                // order one at a time. Because core timeout is allowed, the thread exits after 60
                // idle seconds, so an unused pool holds no thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper hides the ThreadPoolExecutor setters from callers.
                // The checks below then adapt it to y81 or e91, and otherwise wrap it in jx.
                ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                if (unconfigurableExecutorService instanceof y81) {
                    return (y81) unconfigurableExecutorService;
                }
                if (unconfigurableExecutorService instanceof ScheduledExecutorService) {
                    return new e91((ScheduledExecutorService) unconfigurableExecutorService);
                }
                return new jx(unconfigurableExecutorService);
            case 10:
                e91 scheduledExecutor = kx.e;
                gr.H(scheduledExecutor);
                return scheduledExecutor;
            case 11:
                jx sameSharedExecutor = kx.f;
                gr.H(sameSharedExecutor);
                return sameSharedExecutor;
            case 12:
                return new jw();
            case 13:
                return new qx0();
            case 14:
                return new jy0();
            case 15:
                return new wz0();
            case 16:
                return new lz0();
            case 17:
                return new gv0();
            case 18:
                return new m11();
            default:
                return new e21();
        }
    }
}
