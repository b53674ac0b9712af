package app.util.iter;

import markers.MappedMarker;
import text.TextSequence;
import text.TextSequenceIterator;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, MappedMarker {
    public final TextSequence source;

    /**
     * Each iterator() call starts a new TextSequenceIterator over the same source, so the text can
     * be walked more than once.
     */
    public SequenceIterable(TextSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new TextSequenceIterator(this.source);
    }
}
