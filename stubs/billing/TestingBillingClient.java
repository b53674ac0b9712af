// Stand-in for Play Billing (BillingClientTesting): the override service binding and its connection events.
package billing;

import com.google.android.gms.internal.play_billing.j_2;

import java.util.ArrayList;
import java.util.List;

public class TestingBillingClient {
    public j_2 overrideService;
    public int overrideServiceState;
    /** Connection event codes, in order. */
    public final List<Integer> connectionEvents = new ArrayList<>();

    public void notifyConnectionEvent(int event) {
        connectionEvents.add(event);
    }
}
