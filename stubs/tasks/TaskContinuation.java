// Stand-in for Play services' task continuation: maps a finished task to a result or a new task.
package tasks;

public interface TaskContinuation {
    Object recoverResult(TaskResult task);
}
