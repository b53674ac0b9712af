// Stand-in for a Kotlin stdlib text sequence iterator: yields the sequence's chars.
package text;

import java.util.Iterator;

public final class TextSequenceIterator implements Iterator<Character> {
    public final CharSequenceIterator chars;

    public TextSequenceIterator(TextSequence source) {
        this.chars = new CharSequenceIterator(source.text);
    }

    @Override
    public boolean hasNext() {
        return chars.hasNext();
    }

    @Override
    public Character next() {
        return chars.next();
    }
}
