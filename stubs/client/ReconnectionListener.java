// Stand-in for Play Billing: told how a reconnection to the billing service ended.
package client;

public interface ReconnectionListener {
    void onReconnectionFinished(BillingOutcome result);

    void onReconnectionFailed();
}
