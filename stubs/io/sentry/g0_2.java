// Stand-in for Sentry (io.sentry, obfuscated g0_2): a hint, the names set on it.
package io.sentry;

import java.util.HashSet;

public class g0_2 {
    public final HashSet<String> a = new HashSet<>();

    public void b(String name) {
        a.add(name);
    }
}
