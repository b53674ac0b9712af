// Stand-in for Google Mobile Ads: its shared client state.
package adutil;

public final class SharedState {
    public static final SharedState instance = new SharedState();
}
