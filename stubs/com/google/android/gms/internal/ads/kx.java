// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the shared ad executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class kx {
    public static final jx a = new jx(Executors.newCachedThreadPool());
    public static final e91 e = new e91(Executors.newSingleThreadScheduledExecutor());
    public static final jx f = new jx(Executors.newSingleThreadExecutor());
}
