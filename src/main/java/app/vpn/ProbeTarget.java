/*
 * Immutable; TaskCallable requests this url unless the probe URL system property is set.
 */
package app.vpn;

/** One URL that a connectivity probe requests. */
public final class ProbeTarget {
    public final String url;

    public ProbeTarget(String url) {
        this.url = url;
    }
}
