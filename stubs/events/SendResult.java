// Stand-in for Play services: the outcome of sending an event.
package events;

public enum SendResult {
    SUCCESS, FAILURE
}
