// Stand-in for Sentry (io.sentry, obfuscated e_2): a breadcrumb, with its type (m) and category (o).
package io.sentry;

public class e_2 {
    public String m;
    public String o;
}
