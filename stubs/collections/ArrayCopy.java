// Stand-in for Kotlin's Array.copyInto (and its default-argument form, which copies from index 0).
package collections;

public final class ArrayCopy {
    /** Copies src[startIndex, endIndex) into dst at destOffset. */
    public static Object[] copyInto(int destOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        System.arraycopy(src, startIndex, dst, destOffset, endIndex - startIndex);
        return dst;
    }

    /** Copies src[0, endIndex) into dst at destOffset; mask marks the defaulted arguments. */
    public static Object[] copyIntoWithDefaults(int destOffset, int endIndex, int mask, Object[] src, Object[] dst) {
        return copyInto(destOffset, 0, endIndex, src, dst);
    }
}
