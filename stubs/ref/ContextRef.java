// Stand-in for a Dagger instance holder of the application context.
package ref;

public class ContextRef {
    public final Object value;

    public ContextRef(Object value) {
        this.value = value;
    }
}
