// Stand-in for Play tasks (Task): a finished task's outcome.
package callbacks;

public class TaskHandle {
    public boolean successful;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }
}
