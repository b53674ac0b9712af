// Stand-in for Glance's ImageProvider of a drawable resource (k1.a_2).
package k1;

public final class a_2 {
    public final int resId;

    public a_2(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return s.u_2.name(resId);
    }
}
