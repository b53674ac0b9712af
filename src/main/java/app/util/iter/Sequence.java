/*
 * iterator returns a raw Iterator, so elements come back as Object.
 */
package app.util.iter;

import java.util.Iterator;

/**
 * A lazily walked series of values.
 */
public interface Sequence {
    Iterator iterator();
}
