package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** LongObjectMap's lookup: a miss gives -(insertion point + 1). */
public class LongObjectMapTest {
    @Test
    public void missGivesInsertionPoint() {
        LongObjectMap<String> one = LongObjectMaps.EMPTY.put(20, "a");
        assertEquals(0, one.indexOfKey(20));
        assertEquals(-1, one.indexOfKey(10));
        assertEquals(-2, one.indexOfKey(30));
        LongObjectMap<String> three = one.put(10, "b").put(30, "c");
        assertEquals(-3, three.indexOfKey(25));
    }
}
