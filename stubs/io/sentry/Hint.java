// Stand-in for Sentry (io.sentry): a hint, the names set on it.
package io.sentry;

import java.util.HashSet;

public class Hint {
    public final HashSet<String> a = new HashSet<>();

    public void b(String name) {
        a.add(name);
    }
}
