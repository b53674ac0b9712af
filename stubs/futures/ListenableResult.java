// Stand-in for Guava's ListenableFuture as AndroidX futures hand it out: the completer's future.
package futures;

public class ListenableResult {
    public final PendingFuture future;
    /** What the resolver returned, to name the future. */
    public final Object tag;

    public ListenableResult(PendingFuture future, Object tag) {
        this.future = future;
        this.tag = tag;
    }
}
