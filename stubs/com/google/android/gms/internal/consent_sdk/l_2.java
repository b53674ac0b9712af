// Stand-in for UMP consent (com.google.android.gms.internal.consent_sdk): the consent form's load listener; keeps the error.
package com.google.android.gms.internal.consent_sdk;

public class l_2 {
    public o1_2 error;

    public void c(o1_2 error) {
        this.error = error;
    }
}
