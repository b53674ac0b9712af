// Stand-in for a Kotlin stdlib sequence iterator: walks the owner's source as an Iterable.
package iterators;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
    public final Iterator iterator;

    public SourceIterator(app.util.iter.IterableSource owner) {
        this.iterator = ((Iterable) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
