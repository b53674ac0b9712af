/*
 * Iterates lazily. The source is first read on the first hasNext or next, not in the constructor,
 * and the transform runs once per next for the element after the one returned. A null source gives
 * an empty series; a transform that never returns null gives an endless one.
 */
package app.util.iter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Starts at the parent's source and derives each next value from the one before with the parent's
 * transform; a null value ends the series.
 */
public final class DerivedIterator implements Iterator {
    public final MappedIterable parent;
    public Object next;
    public boolean started;

    public DerivedIterator(MappedIterable parent) {
        this.parent = parent;
    }

    @Override
    public boolean hasNext() {
        if (!started) {
            next = parent.source;
            started = true;
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = parent.transform.invoke(result);
        return result;
    }
}
