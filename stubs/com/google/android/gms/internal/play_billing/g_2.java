// Stand-in for Play Billing (com.google.android.gms.internal.play_billing): the binder proxy of the override service.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

import app.ipc.BaseProxy;

public class g_2 extends BaseProxy implements j_2 {
    public g_2(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
