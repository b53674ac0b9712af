/*
 * Exposes a TextSequence as a Java Iterable, returning a new TextSequenceIterator over the same
 * source on each iterator() call.
 */
package app.util.iter;

import kotlin.jvm.internal.markers.KMappedMarker;

import text.TextSequence;
import text.TextSequenceIterator;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final TextSequence source;

    public SequenceIterable(TextSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new TextSequenceIterator(this.source);
    }
}
