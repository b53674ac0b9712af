// Stand-in for the target a relay listener hands on to (AndroidX, merged).
package relay;

public interface RelayTarget {
}
