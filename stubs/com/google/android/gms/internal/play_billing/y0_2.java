// Stand-in for Play Billing's merged future (com.google.android.gms.internal.play_billing): a future's listeners.
package com.google.android.gms.internal.play_billing;

public class y0_2 extends p0_2 {
    public j0_2 listeners;
}
