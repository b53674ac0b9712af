// Stand-in for Play Billing's merged future (com.google.android.gms.internal.play_billing): a waiting thread's entry.
package com.google.android.gms.internal.play_billing;

public class o0_2 {
    public Thread thread;
    public o0_2 next;
}
