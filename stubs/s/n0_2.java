// Stand-in for Compose's ProvidableCompositionLocal (s.n0_2): the value the Glance stand-in provides while it renders.
package s;

public final class n0_2<T> {
    public T value;

    /**
     * Returns a plain field, unlike Compose, which reads the value from the nearest provider in
     * the composition.
     */
    public T getCurrent() {
        return value;
    }
}
