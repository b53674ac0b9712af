// Stand-in for AndroidX collection (SparseArrayCompat): int keys with their values.
package androidx.collection;

public class SparseArrayCompat {
    public int size;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
}
