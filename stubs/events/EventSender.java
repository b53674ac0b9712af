// Stand-in for Play services' event sender: sends one event.
package events;

public interface EventSender {
    SendResult sendEvent(String event);
}
