// Stand-in for a relay listener role (AndroidX, merged): marks a holder that relays to a target.
package relay;

public interface RelayListener {
}
