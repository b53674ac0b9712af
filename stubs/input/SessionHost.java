// Stand-in for the host of a session (input.SessionHost), as the session branch of WidgetUpdater names it.
package input;

public interface SessionHost {
}
