// Stand-in for Glance's ColorFilter (k1.d_2).
package k1;

public final class d_2 {
    public final q_2 params;

    public d_2(q_2 params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
