// Stand-in for Play services' Task: success or the failure's exception.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Exception getError();
}
