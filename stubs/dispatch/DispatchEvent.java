// Stand-in for a dispatched event (kotlinx.coroutines / Play services dispatch): a name and its payload.
package dispatch;

public class DispatchEvent {
    public final String name;
    public final Object payload;

    public DispatchEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
