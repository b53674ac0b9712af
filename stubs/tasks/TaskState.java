// Stand-in for Play services' task implementation: a finished task's result, failure or cancellation.
package tasks;

public class TaskState implements TaskResult {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception error;

    @Override
    public boolean isSuccessful() {
        return complete && !canceled && error == null;
    }

    @Override
    public Exception getError() {
        return error;
    }
}
