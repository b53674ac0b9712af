// Stand-in for the Go mobile bridge (go.Seq): no native side here, so references are only accepted.
package go;

public abstract class Seq {
    public interface Proxy {
        int incRefnum();
    }

    public static void touch() {}

    public static void incGoRef(int refnum, Proxy obj) {}

    public static void trackGoRef(int refnum, Proxy obj) {}
}
