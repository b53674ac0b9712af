// Stand-in for UMP consent (com.google.android.gms.internal.consent_sdk): a form error (FormError) with code and message.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class o1_2 extends FormError {
    public o1_2(int code, String message) {
        super(code, message);
    }
}
