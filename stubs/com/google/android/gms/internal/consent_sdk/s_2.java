// Stand-in for UMP consent (com.google.android.gms.internal.consent_sdk): the consent form's WebView (its page j, loaded flag k).
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public static int l;
    public final Page j = new Page();
    public boolean k;

    /** The form's page: its load listener (o) and the consent:// messages it sent. */
    public static class Page {
        public Object o = new l_2();
        public final List<String> messages = new ArrayList<>();

        public void j(String url) {
            messages.add(url);
        }
    }
}
