// Stand-in for a Dagger-style binding: get() gives the instance.
package inject;

public interface Binding {
    Object get();
}
