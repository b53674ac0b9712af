// Stand-in for Sentry (io.sentry): where and with which headers an envelope is posted.
package io.sentry;

import java.net.URL;
import java.util.HashMap;

public final class RequestDetails {
    public final URL url;
    /** Request headers, X-Sentry-Auth among them. */
    public final HashMap<String, String> k;

    public RequestDetails(URL url, HashMap<String, String> headers) {
        this.url = url;
        this.k = headers;
    }
}
