// Stand-in for Play Billing (com.google.android.gms.internal.play_billing): the billing override service (test companion app).
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
