// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a scheduling executor over the wrapped service.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class e91 extends jx {
    public e91(ScheduledExecutorService service) {
        super(service);
    }
}
