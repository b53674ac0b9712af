// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an executor service that returns listenable futures.
package com.google.android.gms.internal.ads;

public interface y81 extends java.util.concurrent.ExecutorService {
}
