// Stand-in for Glance's corner-radius modifier (m1.y_2).
package m1;

public final class y_2 implements k1.n_2 {
    public final x1.c_2 radius;

    public y_2(x1.c_2 radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "cornerRadius=" + radius;
    }
}
