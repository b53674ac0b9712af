// Stand-in for Glance's padding dimension (s1.p_2), in dp.
package s1;

public final class p_2 {
    public final float dp;

    public p_2(float dp) {
        this.dp = dp;
    }

    @Override
    public String toString() {
        return String.valueOf(dp);
    }
}
