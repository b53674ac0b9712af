// Stand-in for Play services' Tasks: builds finished tasks.
package util;

import tasks.TaskState;

public final class TaskFactory {
    public static TaskState failed(Exception error) {
        TaskState task = new TaskState();
        task.complete = true;
        task.error = error;
        return task;
    }
}
