// Stand-in for Play Billing (com.google.android.gms.internal.play_billing): a completer that takes one result.
package com.google.android.gms.internal.play_billing;

public class a5_2 {
    public Object result;
    public boolean done;

    public boolean a(Object result) {
        if (done) {
            return false;
        }
        this.result = result;
        done = true;
        return true;
    }
}
