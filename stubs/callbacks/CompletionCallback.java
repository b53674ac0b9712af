// Stand-in for Play tasks (OnCompleteListener): told when a task finished.
package callbacks;

public interface CompletionCallback {
    void onComplete(TaskHandle task);
}
