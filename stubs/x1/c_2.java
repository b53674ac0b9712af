// Stand-in for Glance's Dimension.Dp (x1.c_2).
package x1;

public final class c_2 {
    public final float dp;

    public c_2(float dp) {
        this.dp = dp;
    }

    @Override
    public String toString() {
        return String.valueOf(dp);
    }
}
