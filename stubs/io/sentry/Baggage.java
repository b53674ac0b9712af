// Stand-in for Sentry (io.sentry): the baggage (its values, mutable flag e, sample rate c).
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class Baggage {
    public final Map<String, String> values = new LinkedHashMap<>();
    public boolean e = true;
    public Double c;

    public void b(String key, String value) {
        if (e) {
            values.put(key, value);
        }
    }
}
