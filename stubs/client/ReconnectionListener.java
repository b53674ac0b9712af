// Stand-in for Play Billing: told how a reconnection to the billing service ended.
package client;

import com.android.billingclient.api.BillingResult;

public interface ReconnectionListener {
    void onReconnectionFinished(BillingResult result);

    void onReconnectionFailed();
}
