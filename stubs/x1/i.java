// Stand-in for Glance's ColorProvider of a colour resource (x1.i).
package x1;

public final class i {
    public final int resId;

    public i(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return s.u_2.name(resId);
    }
}
