// Stand-in for Play Billing's merged o4_2: an event payload (a plain value object).
package com.google.android.gms.internal.play_billing;

public class o4_2 {
}
