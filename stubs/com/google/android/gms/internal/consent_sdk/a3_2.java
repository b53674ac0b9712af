// Stand-in for UMP consent (ConsentInformation): status in prefs a.b ("consent_status"), form slot c.c, privacy options status.
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class a3_2 {
    public final Prefs a = new Prefs();
    public final Forms c = new Forms();
    /** True once a consent info update has finished. */
    public boolean updated;
    public int privacyOptionsStatus;

    public static class Prefs {
        public SharedPreferences b;
    }

    public static class Forms {
        /** The loaded consent form, null when none. */
        public final AtomicReference c = new AtomicReference();
    }

    /** Whether the consent status is known. */
    public boolean d() {
        return updated;
    }

    /** Can request ads: consent not required (1) or obtained (3). */
    public boolean a() {
        int status = !d() ? 0 : a.b.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }

    public int b() {
        return privacyOptionsStatus;
    }
}
