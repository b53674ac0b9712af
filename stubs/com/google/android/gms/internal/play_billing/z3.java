// Stand-in for Play Billing's merged Kotlin helper z3: string-building, hash and close helpers.
package com.google.android.gms.internal.play_billing;

public final class z3 {
    /** (b + a) * c: one step of a data-class hash. */
    public static int d(int a, int b, int c) {
        return (b + a) * c;
    }

    public static String p(StringBuilder sb, Object a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void v(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String r(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /** Name of a privacy-options requirement status (1 NOT_REQUIRED, 2 REQUIRED, else UNKNOWN). */
    public static String A(int status) {
        return status == 1 ? "NOT_REQUIRED" : status == 2 ? "REQUIRED" : "UNKNOWN";
    }

    public static void t(AutoCloseable closeable) throws Exception {
        if (closeable != null) {
            closeable.close();
        }
    }
}
