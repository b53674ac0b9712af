// Stand-in for Compose's DpSize (e0.b_2): a width and a height in dp.
package e0;

public final class b_2 {
    public final float width;
    public final float height;

    public b_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Height. */
    public static float a(b_2 size) {
        return size.height;
    }

    /** Width. */
    public static float b(b_2 size) {
        return size.width;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).width == width && ((b_2) o).height == height;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        // Gives 10.0x20.0, where Compose's DpSize prints 10.0.dp x 20.0.dp.
        return width + "x" + height;
    }
}
