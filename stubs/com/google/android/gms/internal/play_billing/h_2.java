// Stand-in for Play Billing (com.google.android.gms.internal.play_billing): the override service stub's constants.
package com.google.android.gms.internal.play_billing;

public final class h_2 {
    public static final int j = 0;
}
