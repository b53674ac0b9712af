// Stand-in for Glance's tint colour-filter parameters (k1.q_2).
package k1;

public final class q_2 {
    public final x1.i color;

    public q_2(x1.i color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return color.toString();
    }
}
