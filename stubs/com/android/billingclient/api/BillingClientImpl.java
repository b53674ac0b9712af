// Stand-in for Play Billing (BillingClientImpl): its connection listener and main handler. Never connects: no store here, so nothing is paid.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

public class BillingClientImpl {
    public Object listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
