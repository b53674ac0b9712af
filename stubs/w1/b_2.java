// Stand-in for Glance's FontWeight (w1.b_2), the bold weight the widget uses.
package w1;

public final class b_2 {
    @Override
    public String toString() {
        return "bold";
    }
}
