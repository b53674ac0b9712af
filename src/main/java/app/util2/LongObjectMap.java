/*
 * Copy-on-write map from long keys to values kept in parallel arrays sorted by key: indexOfKey
 * binary-searches the first size keys, and put builds a new map instead of changing this one.
 */
package app.util2;

public final class LongObjectMap<T> {
    public final int size;
    public final long[] keys;
    public final T[] values;

    public LongObjectMap(int size, long[] keys, T[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the index of key, or -(insertion point + 1) when it is absent. Example: keys [2,5,9]
     * and key 6 move low to 2 and high to 1, so the result is -3; an empty map gives -1.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high != -1) {
            long[] sortedKeys = this.keys;
            if (high == 0) {
                long firstKey = sortedKeys[0];
                if (firstKey != key) {
                    // For a single key, -1 means insert before it and -2 means insert after it.
                    return firstKey > key ? -1 : -2;
                }
                return 0;
            }
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long diff = sortedKeys[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else {
                    if (diff <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
            }
            return -(low + 1);
        }
        return -1;
    }

    /**
     * The new arrays hold the non-null values plus one slot. Old entries with null values are
     * dropped. Example: keys [1,4] and put 3 copy 1, stop at 4 > 3 to write 3, then copy 4 in the
     * tail loop, giving [1,3,4].
     */
    public final LongObjectMap<T> put(long key, T value) {
        long currentKey;
        T currentValue;
        T[] oldValues = this.values;
        int count = 0;
        for (T existing : oldValues) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        T[] newValues = (T[]) new Object[newSize];
        // When there are no non-null values, the result holds only the new pair.
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
            return new LongObjectMap<>(newSize, newKeys, newValues);
        }
        int dst = 0;
        int src = 0;
        while (true) {
            currentKey = key;
            if (dst >= newSize || src >= this.size) {
                break;
            }
            long oldKey = this.keys[src];
            currentValue = value;
            T oldValue = this.values[src];
            if (oldKey > currentKey) {
                newKeys[dst] = currentKey;
                newValues[dst] = currentValue;
                dst++;
                break;
            }
            if (oldValue != null) {
                newKeys[dst] = oldKey;
                newValues[dst] = oldValue;
                dst++;
            }
            src++;
            value = currentValue;
            key = currentKey;
        }
        currentValue = value;
        // Every old key was at or below key, so the new pair goes at index count, just after the
        // copied entries.
        if (src == this.size) {
            newKeys[count] = currentKey;
            newValues[count] = currentValue;
        } else {
            // Copies the rest of the old entries after the inserted pair, again skipping null
            // values, until the new arrays are full.
            while (dst < newSize) {
                long remainingKey = this.keys[src];
                T remainingValue = this.values[src];
                if (remainingValue != null) {
                    newKeys[dst] = remainingKey;
                    newValues[dst] = remainingValue;
                    dst++;
                }
                src++;
            }
        }
        return new LongObjectMap<>(newSize, newKeys, newValues);
    }
}
