/*
 * Adapts a source to Sequence, with kind choosing how to iterate it: 0 returns the stored
 * Iterator, 1 walks a CharSequence, 2 iterates a List, others use SourceIterator.
 */
package app.util.iter;

import iterators.SourceIterator;
import text.CharSequenceIterator;

import java.util.Iterator;
import java.util.List;

public final class IterableSource implements Sequence {
    public final int kind;
    public final Object source;

    public IterableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // The same iterator object is returned on every call, so a kind 0 source can be
                // traversed only once.
                return (Iterator) source;
            case 1:
                return new CharSequenceIterator((CharSequence) source);
            case 2:
                return ((List) source).iterator();
            default:
                return new SourceIterator(this);
        }
    }
}
