// Stand-in for Play Billing: fixed billing results.
package client;

public final class BillingResults {
    /** SERVICE_DISCONNECTED (-1). */
    public static final BillingOutcome RECONNECT_FAILED = new BillingOutcome(-1, "Reconnection failed.");
}
