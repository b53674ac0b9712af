// Stand-in for Play Billing: fixed billing results.
package client;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    /** SERVICE_DISCONNECTED (-1). */
    public static final BillingResult RECONNECT_FAILED = new BillingResult(-1, "Reconnection failed.");
}
