// Stand-in for Glance's padding modifier (s1.q_2): left, top, right, bottom.
package s1;

public final class q_2 implements k1.n_2 {
    public final p_2 left;
    public final p_2 top;
    public final p_2 right;
    public final p_2 bottom;

    public q_2(p_2 left, p_2 top, p_2 right, p_2 bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "padding(" + left + "," + top + "," + right + "," + bottom + ")";
    }
}
