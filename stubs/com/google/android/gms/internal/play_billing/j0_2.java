// Stand-in for Play Billing's merged future (com.google.android.gms.internal.play_billing): a listener entry of a future.
package com.google.android.gms.internal.play_billing;

public class j0_2 {
    public Runnable task;
    public j0_2 next;
}
