/*
 * Pairs a source with a transform as a Sequence whose iterator() builds a fresh iterator around
 * this object on each call, reading source and transform from it.
 */
package app.util.iter;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 iterates through DerivedIterator. Any other kind uses MappedIterator, which needs an
 * IterableSource source.
 */
public final class MappedIterable implements Sequence {
    public final int kind;
    public final Object source;
    public final Function1 transform;

    /**
     * Arguments come in the order source, transform, kind, unlike the kind-first field order.
     */
    public MappedIterable(Object source, Function1 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new DerivedIterator(this);
            default:
                return new MappedIterator(this);
        }
    }
}
