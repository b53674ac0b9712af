/*
 * Lazily applies the parent's transform to each element of the parent's IterableSource, pulling
 * one source element per next() call and rejecting removal.
 */
package app.util.iter;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final MappedIterable parent;

    public MappedIterator(MappedIterable mappedIterable) {
        this.parent = mappedIterable;
        // The cast throws ClassCastException if the parent's source is not an IterableSource; the
        // source iterator is obtained once, here.
        this.iterator = ((IterableSource) mappedIterable.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.parent.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
