// Stand-in for Sentry (io.sentry): a breadcrumb, with its type (m) and category (o).
package io.sentry;

public class Breadcrumb {
    public String m;
    public String o;
}
