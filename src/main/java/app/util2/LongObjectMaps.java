/*
 * Holds one shared LongObjectMap with no keys and size zero.
 */
package app.util2;

public abstract class LongObjectMaps {
    public static final LongObjectMap EMPTY = new LongObjectMap(0, new long[0], new Object[0]);
}
