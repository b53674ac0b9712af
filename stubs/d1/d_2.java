// Stand-in for DataStore's Preferences.Key (d1.d_2).
package d1;

public final class d_2<T> {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2<?>) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
