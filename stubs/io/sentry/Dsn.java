// Stand-in for Sentry (io.sentry): a parsed DSN, "scheme://publicKey@host[:port]/projectId".
package io.sentry;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public final class Dsn {
    /** The public key. */
    public final String b;
    public final String projectId;
    /** The project's envelope endpoint. */
    public final URL envelopeUrl;

    public Dsn(String dsn) {
        URI uri = URI.create(dsn);
        String userInfo = uri.getUserInfo();
        String path = uri.getPath();
        if (userInfo == null || path == null || path.length() < 2) {
            throw new IllegalArgumentException("Invalid DSN: " + dsn);
        }
        int colon = userInfo.indexOf(':');
        // The secret key after the colon is dropped; Sentry's Dsn keeps it as secretKey.
        b = colon < 0 ? userInfo : userInfo.substring(0, colon);
        projectId = path.substring(path.lastIndexOf('/') + 1);
        String base = path.substring(0, path.lastIndexOf('/') + 1);
        try {
            envelopeUrl = new URL(uri.getScheme(), uri.getHost(), uri.getPort(), base + "api/" + projectId + "/envelope/");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid DSN: " + dsn, e);
        }
    }
}
