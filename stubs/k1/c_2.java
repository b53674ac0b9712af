// Stand-in for Glance's background modifier (k1.c_2).
package k1;

public final class c_2 implements n_2 {
    public final x1.i color;

    public c_2(x1.i color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "background=" + color;
    }
}
