// Stand-in for Glance's height modifier (s1.o); with Dimension.Expand it is a column's defaultWeight.
package s1;

public final class o implements k1.n_2 {
    public final Object dimension;

    public o(Object dimension) {
        this.dimension = dimension;
    }

    @Override
    public String toString() {
        return "height=" + dimension;
    }
}
