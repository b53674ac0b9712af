// Stand-in for Play Billing's merged future (com.google.android.gms.internal.play_billing): a future's value and waiters.
package com.google.android.gms.internal.play_billing;

public class p0_2 {
    public Object value;
    public o0_2 waiters;
}
